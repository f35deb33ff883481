/*
 * Maps CountdownDayEntity to the COUNTDOWN_DAY_ENTITY SQLite table for greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, and bindValues writes an entity into a prepared
 * statement by column position. readKey and the two readEntity forms read a row back, starting at
 * a cursor offset. updateKeyAfterInsert, getKey and hasKey link an entity to its row id. The
 * column order 0..6 is shared by the CREATE TABLE statement, Properties, both bindValues and both
 * readEntity, so a column change has to be made in all of them together.
 */
package com.miriria.base_self_innovate.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class CountdownDayEntityDao extends AbstractDao<CountdownDayEntity, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "COUNTDOWN_DAY_ENTITY";

    /**
     * Properties of entity CountdownDayEntity.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It must match the CREATE TABLE order and the
         * cursor offsets in readEntity. Bind indexes in both bindValues are ordinal + 1, e.g. Title (1) binds at 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property DateTime = new Property(3, long.class, "dateTime", false, "DATE_TIME");
        public final static Property IsRepeat = new Property(4, boolean.class, "isRepeat", false, "IS_REPEAT");
        public final static Property IsTop = new Property(5, boolean.class, "isTop", false, "IS_TOP");
        public final static Property Remark = new Property(6, String.class, "remark", false, "REMARK");
    }


    public CountdownDayEntityDao(org.greenrobot.greendao.internal.DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }


    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with the key left unbound gets a
        // fresh id. TITLE and REMARK are the only nullable columns; every other column is NOT NULL
        // because its field is a primitive.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNTDOWN_DAY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"DATE_TIME\" INTEGER NOT NULL ," + // 3: dateTime
                "\"IS_REPEAT\" INTEGER NOT NULL ," + // 4: isRepeat
                "\"IS_TOP\" INTEGER NOT NULL ," + // 5: isTop
                "\"REMARK\" TEXT);"); // 6: remark
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNTDOWN_DAY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CountdownDayEntity entity) {
        // Same bindings as the SQLiteStatement form below, on a DatabaseStatement. Indexes here and there must stay in
        // step.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, so SQLite sees NULL and _id picks the next value.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // When title or remark is null, its slot stays NULL only because clearBindings reset it
        // first.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getDateTime());
        stmt.bindLong(5, entity.isRepeat() ? 1L : 0L);
        stmt.bindLong(6, entity.isTop() ? 1L : 0L);

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
    }


    @Override
    public final void bindValues(SQLiteStatement stmt, CountdownDayEntity entity) {
        // The reset has to come first. The null checks below skip binding, so without it a reused
        // statement would keep the previous entity's id, title or remark in those slots.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getDateTime());
        // Booleans are stored as 1 or 0. readEntity reads any non-zero value back as true.
        stmt.bindLong(5, entity.isRepeat() ? 1L : 0L);
        stmt.bindLong(6, entity.isTop() ? 1L : 0L);

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
    }


    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. A NULL _id gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CountdownDayEntity readEntity(Cursor cursor, int offset) {
        // Nullable columns (id, title, remark) are checked with isNull before reading. NOT NULL
        // columns are read directly, and the two flags turn non-zero into true.
        CountdownDayEntity entity = new CountdownDayEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.getInt(offset + 2), // type
                cursor.getLong(offset + 3), // dateTime
                cursor.getShort(offset + 4) != 0, // isRepeat
                cursor.getShort(offset + 5) != 0, // isTop
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // remark
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CountdownDayEntity entity, int offset) {
        // Fills an existing entity in place from the same offsets as the other readEntity.
        // isRepeat is assigned through the field because the entity has no setter for it.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setDateTime(cursor.getLong(offset + 3));
        entity.isRepeat = cursor.getShort(offset + 4) != 0;
        entity.setTop(cursor.getShort(offset + 5) != 0);
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }


    @Override
    public final Long updateKeyAfterInsert(CountdownDayEntity entity, long rowId) {
        // Stores the generated row id in the entity so later key lookups through getKey find it.
        entity.setId(rowId);
        // The row id doubles as the key because _id is the INTEGER PRIMARY KEY.
        return rowId;
    }

    @Override
    public Long getKey(CountdownDayEntity entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }

    }

    @Override
    public boolean hasKey(CountdownDayEntity entity) {
        // Separates unsaved entities (id null) from stored ones. Unlike getKey, it dereferences
        // the entity, so the entity must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities of this type may be changed in place, which
        // updateKeyAfterInsert and the in-place readEntity both do.
        return true;
    }

}
