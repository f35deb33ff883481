/*
 * Creates and drops the album and media-item tables together and hands out sessions over one
 * database. createAllTables and dropAllTables always touch both tables in the same order, so the
 * schema never has one table without the other. The constructor registers both DAO classes, which
 * is what lets newSession clone their configs. DevOpenHelper builds both tables on first open and,
 * on any version change, drops them with every row and builds them again empty.
 */
package com.yy.encryt_media.greendaodb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the private-space schema: both tables are created and dropped together.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper; raising it makes onUpgrade run, which erases all stored rows
     * rather than migrating them.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        PhotoListItemEntityDao.createTable(db, ifNotExists);
        PrivateSpaceEntityDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        PhotoListItemEntityDao.dropTable(db, ifExists);
        PrivateSpaceEntityDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(PhotoListItemEntityDao.class);
        registerDaoClass(PrivateSpaceEntityDao.class);
    }

    /**
     * Uses session identity scope, so within one session loading the same key twice returns the
     * same cached entity object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables on first open and drops and recreates them on upgrade. */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // ifExists is true so an upgrade still succeeds when a table is missing; onCreate then
            // recreates both without the IF NOT EXISTS guard.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
