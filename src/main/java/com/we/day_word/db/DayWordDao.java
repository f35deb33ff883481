package com.we.day_word.db;

import app.dayword.db.DayWord;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DAY_WORD".
*/
public class DayWordDao extends AbstractDao<DayWord, Long> {

    /**
     * The column order below is the order the bind methods use for indices and the read methods
     * use for cursor offsets.
     */
    public static final String TABLENAME = "DAY_WORD";

    /**
     * Properties of entity DayWord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
                /**
                 * The first argument is the column ordinal (0 to 3) and the last is the SQL column
                 * name; ordinals must match the CREATE TABLE order.
                 */
                public final static Property
                Id = new Property(0, Long.class, "id", true, "_id");
                public final static Property
                DayWordId = new Property(1, long.class, "dayWordId", false, "DAY_WORD_ID");
                public final static Property
                Time = new Property(2, long.class, "time", false, "TIME");
                public final static Property
                DayWordImg = new Property(3, int.class, "dayWordImg", false, "DAY_WORD_IMG");
    }


    public DayWordDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running this on an existing table is a no-op rather than an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DAY_WORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DAY_WORD_ID\" INTEGER NOT NULL ," + // 1: dayWordId
                "\"TIME\" INTEGER NOT NULL ," + // 2: time
                "\"DAY_WORD_IMG\" INTEGER NOT NULL );"); // 3: dayWordImg
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAY_WORD\"";
        db.execSQL(sql);
    }

    /** Binds the entity's values to an Android SQLite statement. */
    @Override
    public final void bindValues(SQLiteStatement stmt, DayWord entity) {
        // Bindings are cleared first so that an id left from a previous entity is not reused when
        // this entity's id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite assigns the key through AUTOINCREMENT.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SQLite parameter indices are 1-based, so columns 0 to 3 bind to 1 to 4.
        stmt.bindLong(2, entity.getDayWordId());
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getDayWordImg());
    }

    /** Binds the entity's values to a database statement wrapper. */
    @Override
    public final void bindValues(DatabaseStatement stmt, DayWord entity) {
        // Mirrors the SQLiteStatement version: same index order and the same null-id rule.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDayWordId());
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getDayWordImg());
    }

    /** Stores the generated row id as the entity's key. */
    @Override
    public final Long updateKeyAfterInsert(DayWord entity, long rowId) {
        // Writes the new row id back so the caller's entity carries its key after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Reads the key column from the cursor. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 relative to offset; a NULL key yields null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Reads an entity from the cursor. */
    @Override
    public DayWord readEntity(Cursor cursor, int offset) {
        // Offsets follow the column order. Only the id may be null; the other columns are NOT NULL
        // and are read as primitives.
        DayWord entity = new DayWord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dayWordId
            cursor.getLong(offset + 2), // time
            cursor.getInt(offset + 3) // dayWordImg
        );
        return entity;
    }
    
}
