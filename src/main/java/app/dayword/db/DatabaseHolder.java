/*
 * Opens the DayWordSql database once through the dev open helper and hands out two greenDAO
 * sessions from a lazily created shared instance. One session wraps the writable database and the
 * other wraps the readable one.
 */
package app.dayword.db;

import android.database.sqlite.SQLiteOpenHelper;

import com.miriria.base_self_innovate.base_.BaseApplication;

public class DatabaseHolder {

    public static DatabaseHolder instance;
    public final DayWordDaoSession readSession;
    public final DayWordDaoSession writeSession;

    public DatabaseHolder() {
        // Asking for the writable database first lets the helper run onCreate or onUpgrade as
        // needed, so the tables exist before either session is built.
        SQLiteOpenHelper devOpenHelper = new DayWordDaoMaster.DevOpenHelper(BaseApplication.getInstance().getBaseContext(), "DayWordSql", null);
        DayWordDaoMaster writeMaster = new DayWordDaoMaster(devOpenHelper.getWritableDatabase());
        DayWordDaoMaster readMaster = new DayWordDaoMaster(devOpenHelper.getReadableDatabase());
        writeSession = writeMaster.newSession();
        readSession = readMaster.newSession();
    }

    public static DatabaseHolder getInstance() {
        if (instance == null) {
            synchronized (DatabaseHolder.class) {
                if (instance == null) {
                    instance = new DatabaseHolder();
                }
            }
        }
        return instance;
    }

    public DayWordDaoSession getReadSession() {
        return readSession;
    }

    public DayWordDaoSession getWriteSession() {
        return writeSession;
    }

    /**
     * Drops and then recreates both tables through the write session, so every stored row is lost.
     */
    public void rebuildTables() {
        DayWordDaoMaster.dropTables(writeSession.getDatabase(), true);
        DayWordDaoMaster.createTables(writeSession.getDatabase(), true);
    }
}
