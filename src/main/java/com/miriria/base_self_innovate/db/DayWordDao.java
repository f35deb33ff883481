package com.miriria.base_self_innovate.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import u3844.u3bf1.u350d.u3bf1_2;
import u3844.u3bf1.u350d.u3e67_2;
import u3844.u3bf1.u350d.u4c9.u3586_2;

import app.core.data.db.DaoSession;
import app.dayword.db.DayWord;

/**
 * Maps DayWord to table DAY_WORD, keyed by the Long id in column _id.
 */
public class DayWordDao extends u3bf1_2<DayWord, Long> {

    public static final String TABLENAME = "DAY_WORD";

    /**
     * Properties of entity DayWord.
     */
    public static class Properties {
        /**
         * Ordinals 0..3 must match the CREATE TABLE order and the cursor offsets in ࠑ. The bind
         * index is ordinal + 1.
         */
        public final static u3e67_2 Id = new u3e67_2(0, Long.class, "id", true, "_id");
        public final static u3e67_2 DayWordId = new u3e67_2(1, long.class, "dayWordId", false, "DAY_WORD_ID");
        public final static u3e67_2 Time = new u3e67_2(2, long.class, "time", false, "TIME");
        public final static u3e67_2 DayWordImg = new u3e67_2(3, int.class, "dayWordImg", false, "DAY_WORD_IMG");
    }

    public DayWordDao(u3844.u3bf1.u350d.u3844.u3bf1_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(u3844.u3bf1.u350d.u4c9.u3bf1_2 db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id may be NULL. The other three columns are NOT NULL, matching primitive getters
        // that always bind.
        db.㢺("CREATE TABLE " + constraint + "\"DAY_WORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DAY_WORD_ID\" INTEGER NOT NULL ," + // 1: dayWordId
                "\"TIME\" INTEGER NOT NULL ," + // 2: time
                "\"DAY_WORD_IMG\" INTEGER NOT NULL );"); // 3: dayWordImg
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(u3844.u3bf1.u350d.u4c9.u3bf1_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAY_WORD\"";
        db.㢺(sql);
    }

    @Override
    public final void ਟ(u3586_2 stmt, DayWord entity) {
        // Same bindings as 㢺 below, on a u3586_2 statement. Keep both in step.
        stmt.㖆();

        Long id = entity.getId();
        if (id != null) {
            stmt.㔍(1, id);
        }
        stmt.㔍(2, entity.getDayWordId());
        stmt.㔍(3, entity.getTime());
        stmt.㔍(4, entity.getDayWordImg());
    }

    @Override
    public final void 㢺(SQLiteStatement stmt, DayWord entity) {
        stmt.clearBindings();

        // A null id is left unbound, so SQLite receives NULL and AUTOINCREMENT assigns the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDayWordId());
        stmt.bindLong(3, entity.getTime());
        // The int image value is widened to long for binding. ࠑ reads it back with getInt.
        stmt.bindLong(4, entity.getDayWordImg());
    }

    @Override
    public Long 㶫(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DayWord ࠑ(Cursor cursor, int offset) {
        // Arguments follow ordinals 0..3, with column k at offset + k. For example, with offset 2,
        // time is read at 4.
        DayWord entity = new DayWord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // dayWordId
                cursor.getLong(offset + 2), // time
                cursor.getInt(offset + 3) // dayWordImg
        );
        return entity;
    }

    @Override
    public final Long ಐ(DayWord entity, long rowId) {
        // Writes the new row id back into the entity.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long Ọ(DayWord entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }

    }

}
