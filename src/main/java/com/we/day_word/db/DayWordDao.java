package com.we.day_word.db;

import app.dayword.data.db.DaoSession;
import app.dayword.data.db.DayWord;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import g.a.b.a_2;
import g.a.b.g_2;

/**
 * DAO for table "DAY_WORD".
*/
public class DayWordDao extends a_2<DayWord, Long> {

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
                public final static g_2
                Id = new g_2(0, Long.class, "id", true, "_id");
                public final static g_2
                DayWordId = new g_2(1, long.class, "dayWordId", false, "DAY_WORD_ID");
                public final static g_2
                Time = new g_2(2, long.class, "time", false, "TIME");
                public final static g_2
                DayWordImg = new g_2(3, int.class, "dayWordImg", false, "DAY_WORD_IMG");
    }


    public DayWordDao(g.a.b.j.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(g.a.b.h.a_2 db, boolean ifNotExists) {
        // With ifNotExists set, running this on an existing table is a no-op rather than an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.d("CREATE TABLE " + constraint + "\"DAY_WORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DAY_WORD_ID\" INTEGER NOT NULL ," + // 1: dayWordId
                "\"TIME\" INTEGER NOT NULL ," + // 2: time
                "\"DAY_WORD_IMG\" INTEGER NOT NULL );"); // 3: dayWordImg
    }

    /** Drops the underlying database table. */
    public static void dropTable(g.a.b.h.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAY_WORD\"";
        db.d(sql);
    }

    /** Binds the entity's values to an Android SQLite statement. */
    @Override
    public final void c(SQLiteStatement stmt, DayWord entity) {
        // Bindings are cleared first so that an id left from a previous entity is not reused when
        // this entity's id is null.
        stmt.clearBindings();
 
        Long idk = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite assigns the key through AUTOINCREMENT.
        if (idk != null) {
            stmt.bindLong(1, idk);
        }
        // SQLite parameter indices are 1-based, so columns 0 to 3 bind to 1 to 4.
        stmt.bindLong(2, entity.getDayWordId());
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getDayWordImg());
    }

    /** Binds the entity's values to a database statement wrapper. */
    @Override
    public final void d(g.a.b.h.c_2 stmt, DayWord entity) {
        // Mirrors the SQLiteStatement version: same index order and the same null-id rule.
        stmt.b();
 
        Long idk = entity.getId();
        if (idk != null) {
            stmt.a(1, idk);
        }
        stmt.a(2, entity.getDayWordId());
        stmt.a(3, entity.getTime());
        stmt.a(4, entity.getDayWordImg());
    }

    /** Stores the generated row id as the entity's key. */
    @Override
    public final Long t(DayWord entity, long rowId) {
        // Writes the new row id back so the caller's entity carries its key after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Reads the key column from the cursor. */
    @Override
    public Long s(Cursor cursor, int offset) {
        // The key is column 0 relative to offset; a NULL key yields null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Reads an entity from the cursor. */
    @Override
    public DayWord r(Cursor cursor, int offset) {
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
