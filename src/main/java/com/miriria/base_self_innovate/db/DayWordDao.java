/*
 * Maps DayWord objects to the DAY_WORD table for greenDAO's AbstractDao, with four columns: an
 * autoincrement _id and three NOT NULL integers. bindValues writes positions 1..4 and readEntity
 * reads offsets 0..3, both in the order of the CREATE TABLE statement. updateKeyAfterInsert stores
 * the generated id back on the object, so later getKey and hasKey calls see it as saved.
 */
package com.miriria.base_self_innovate.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import app.dayword.db.DayWord;

public class DayWordDao extends AbstractDao<DayWord, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "DAY_WORD";

    /**
     * Properties of entity DayWord.
     */
    public static class Properties {
        /**
         * Ordinals 0..3 must match the CREATE TABLE order and the cursor offsets in readEntity. The bind
         * index is ordinal + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DayWordId = new Property(1, long.class, "dayWordId", false, "DAY_WORD_ID");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
        public final static Property DayWordImg = new Property(3, int.class, "dayWordImg", false, "DAY_WORD_IMG");
    }

    public DayWordDao(org.greenrobot.greendao.internal.DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone instead of causing an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id can be NULL. The other three columns come from primitive getters and so are
        // always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"DAY_WORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DAY_WORD_ID\" INTEGER NOT NULL ," + // 1: dayWordId
                "\"TIME\" INTEGER NOT NULL ," + // 2: time
                "\"DAY_WORD_IMG\" INTEGER NOT NULL );"); // 3: dayWordImg
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists true, dropping a table that does not exist does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAY_WORD\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DayWord entity) {
        // Same bindings as the SQLiteStatement form below, on a DatabaseStatement. Keep both in step.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound (NULL), so the database assigns the next _id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound without null checks because the getters return primitives, which the NOT NULL
        // columns require.
        stmt.bindLong(2, entity.getDayWordId());
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getDayWordImg());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DayWord entity) {
        // The reset matters only for the id. If a reused statement kept the previous insert's id,
        // a new object with a null id would be written under that old key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDayWordId());
        stmt.bindLong(3, entity.getTime());
        // The int image value is widened to long for binding. readEntity reads it back with getInt.
        stmt.bindLong(4, entity.getDayWordImg());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset. A NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DayWord readEntity(Cursor cursor, int offset) {
        // Arguments follow column order: id, dayWordId, time, dayWordImg. Only the id is
        // null-checked, because the other columns are NOT NULL.
        DayWord entity = new DayWord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // dayWordId
                cursor.getLong(offset + 2), // time
                cursor.getInt(offset + 3) // dayWordImg
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DayWord entity, int offset) {
        // Refreshes an existing object in place from the same offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDayWordId(cursor.getLong(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
        entity.setDayWordImg(cursor.getInt(offset + 3));
    }

    @Override
    public final Long updateKeyAfterInsert(DayWord entity, long rowId) {
        // The AUTOINCREMENT _id is the SQLite row id, so rowId is the new key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DayWord entity) {
        // A null object yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }

    }

    @Override
    public boolean hasKey(DayWord entity) {
        // A null id marks an object as not yet inserted. The object itself must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class change objects in place, which updateKeyAfterInsert and the in-place
        // readEntity both need.
        return true;
    }

}
