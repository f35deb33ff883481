package app.dayword.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.miriria.base_self_innovate.db.CountdownDayEntityDao;
import com.miriria.base_self_innovate.db.DayWordDao;

import u3844.u3bf1.u350d.u4c9.u3799_2;
import u3844.u3bf1.u350d.u4c9.u3bf1_2;
import u3844.u3bf1.u350d.ua8d.u38ba_2;

/**
 * Both entity tables always share SCHEMA_VERSION and are created and dropped together, in the same
 * order.
 */
public class DayWordDaoMaster extends u3844.u3bf1.u350d.u350d_2 {
    public static final int SCHEMA_VERSION = 1;

    public static void createTables(u3bf1_2 db, boolean ifNotExists) {
        CountdownDayEntityDao.createTable(db, ifNotExists);
        DayWordDao.createTable(db, ifNotExists);
    }

    public static void dropTables(u3bf1_2 db, boolean ifExists) {
        CountdownDayEntityDao.dropTable(db, ifExists);
        DayWordDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends u3844.u3bf1.u350d.u4c9.u350d_2 {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void Ӊ(u3bf1_2 db) {
            createTables(db, false);
        }
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void ࠑ(u3bf1_2 db, int oldVersion, int newVersion) {
            String s = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            dropTables(db, true);
            Ӊ(db);
        }
    }

    public DayWordDaoMaster(SQLiteDatabase db) {
        this(new u3799_2(db));
    }

    /**
     * Both DAO classes must be registered with 㯱 here. newSession reads their configs from the
     * map, and a missing entry throws there.
     */
    public DayWordDaoMaster(u3bf1_2 db) {
        super(db, SCHEMA_VERSION);
        㯱(CountdownDayEntityDao.class);
        㯱(DayWordDao.class);
    }

    /**
     * Each call builds a new session with u38ba_2.Session as the type.
     */
    public DayWordDaoSession newSession() {
        return new DayWordDaoSession(㯱, u38ba_2.Session, 㔍);
    }

}
