/*
 * Maps album rows to objects: the key pseId is stored in the _id column, along with a name, a
 * required int type, a cover and a file name. bindValues writes an entity into a statement by
 * column position. readEntity reads it back from a cursor at a given offset, and both follow the
 * order fixed in Properties and createTable. After an insert, updateKeyAfterInsert writes the
 * assigned row id into pseId. Every text column may be NULL, which is mapped to a null field in
 * both directions.
 */
package com.yy.encryt_media.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.yy.encryt_media.dbentity.PrivateSpaceEntity;

/**
 * DAO for table "PRIVATE_SPACE_ENTITY".
 */
public class PrivateSpaceEntityDao extends AbstractDao<PrivateSpaceEntity, Long> {

    public static final String TABLENAME = "PRIVATE_SPACE_ENTITY";

    public static class Properties {
        /**
         * The Java property pseId maps to column _id, so queries on this property go to the
         * primary key.
         */
        public final static Property PseId = new Property(0, Long.class, "pseId", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Cover = new Property(3, String.class, "cover", false, "COVER");
        public final static Property FileName = new Property(4, String.class, "fileName", false, "FILE_NAME");
    }

    public PrivateSpaceEntityDao(DaoConfig config) {
        super(config);
    }

    public PrivateSpaceEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TYPE is NOT NULL because it comes from a primitive int; the text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PRIVATE_SPACE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NAME\" TEXT," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"COVER\" TEXT," +
                "\"FILE_NAME\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRIVATE_SPACE_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PrivateSpaceEntity entity) {
        // Cleared first because the statement is reused: a null field skips its bind, so without
        // clearing the previous entity's value would be written; with a null pseId the database
        // assigns a new key.
        stmt.clearBindings();
        Long pseId = entity.getPseId();
        if (pseId != null) {
            stmt.bindLong(1, pseId);
        }
        if (entity.getName() != null) {
            stmt.bindString(2, entity.getName());
        }
        // type is a primitive and is always bound, so an unset type is stored as 0, never as NULL.
        stmt.bindLong(3, entity.getType());
        if (entity.getCover() != null) {
            stmt.bindString(4, entity.getCover());
        }
        if (entity.getFileName() != null) {
            stmt.bindString(5, entity.getFileName());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PrivateSpaceEntity entity) {
        stmt.clearBindings();
        Long pseId = entity.getPseId();
        if (pseId != null) {
            stmt.bindLong(1, pseId);
        }
        if (entity.getName() != null) {
            stmt.bindString(2, entity.getName());
        }
        stmt.bindLong(3, entity.getType());
        if (entity.getCover() != null) {
            stmt.bindString(4, entity.getCover());
        }
        if (entity.getFileName() != null) {
            stmt.bindString(5, entity.getFileName());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public PrivateSpaceEntity readEntity(Cursor cursor, int offset) {
        // Reads columns at offset plus ordinal; TYPE is read with getInt without a null check,
        // which the NOT NULL column allows.
        return new PrivateSpaceEntity(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getInt(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, PrivateSpaceEntity entity, int offset) {
        // Fills an existing entity in place, with the same null handling as the constructor form.
        entity.setPseId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setCover(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFileName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(PrivateSpaceEntity entity, long rowId) {
        // The key SQLite assigned, for example 1 for the first album in an empty table, becomes
        // the entity's pseId.
        entity.setPseId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PrivateSpaceEntity entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getPseId() : null;
    }

    @Override
    public boolean hasKey(PrivateSpaceEntity entity) {
        // Unlike getKey, this throws on a null entity.
        return entity.getPseId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the inherited update methods write changed entities back by key.
        return true;
    }
}
