/*
 * Defines a greenDAO schema at version 1 with two tables, one for countdown-day entities and one
 * for day words. Static helpers create or drop both tables. The base open helper creates them on
 * first open, and the dev helper rebuilds them on upgrade. Each master instance registers both DAO
 * classes, so newSession can build a DayWordDaoSession that shares its database and configs.
 */
package app.dayword.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.miriria.base_self_innovate.db.CountdownDayEntityDao;
import com.miriria.base_self_innovate.db.DayWordDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DayWordDaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /**
     * Passing ifNotExists as true makes the call harmless when the tables already exist; onCreate
     * passes false because a new database has none.
     */
    public static void createTables(Database db, boolean ifNotExists) {
        CountdownDayEntityDao.createTable(db, ifNotExists);
        DayWordDao.createTable(db, ifNotExists);
    }

    public static void dropTables(Database db, boolean ifExists) {
        CountdownDayEntityDao.dropTable(db, ifExists);
        DayWordDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createTables(db, false);
        }
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // All rows are lost on upgrade; this runs only once SCHEMA_VERSION is raised above the
            // version stored in a database.
            dropTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Wraps the platform database in greenDAO's Database interface and passes it to the other
     * constructor.
     */
    public DayWordDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Both DAO classes must be registered with registerDaoClass here. newSession reads their configs from the
     * map, and a missing entry throws there.
     */
    public DayWordDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CountdownDayEntityDao.class);
        registerDaoClass(DayWordDao.class);
    }

    /**
     * Each call builds a new session with IdentityScopeType.Session as the type.
     */
    public DayWordDaoSession newSession() {
        return new DayWordDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DayWordDaoSession newSession(IdentityScopeType type) {
        return new DayWordDaoSession(db, type, daoConfigMap);
    }

}
