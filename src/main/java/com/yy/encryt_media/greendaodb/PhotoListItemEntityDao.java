/*
 * Maps media-item rows to objects: each row holds its own key, an album key (PSE_ID), a file path
 * and a video flag. bindValues writes an entity into an insert or update statement by column
 * position, and readEntity reads one back from a cursor starting at a given offset. Both depend on
 * the column order fixed in Properties and createTable. After an insert, updateKeyAfterInsert
 * writes the new row id back into the entity.
 */
package com.yy.encryt_media.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.yy.encryt_media.dbentity.PhotoListItemEntity;

/**
 * DAO for table "PHOTO_LIST_ITEM_ENTITY".
 */
public class PhotoListItemEntityDao extends AbstractDao<PhotoListItemEntity, Long> {

    public static final String TABLENAME = "PHOTO_LIST_ITEM_ENTITY";

    /**
     * Ordinals 0 to 3 are the column positions: bindValues uses ordinal plus one (statement
     * indexes start at 1) and readEntity uses offset plus ordinal, so reordering here means
     * changing both methods and createTable.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PseId = new Property(1, Long.class, "pseId", false, "PSE_ID");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property IsVideo = new Property(3, boolean.class, "isVideo", false, "IS_VIDEO");
    }

    public PhotoListItemEntityDao(DaoConfig config) {
        super(config);
    }

    public PhotoListItemEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IS_VIDEO is the only NOT NULL column, and PSE_ID carries no foreign key, so the table
        // itself does not check that the album row exists.
        db.execSQL("CREATE TABLE " + constraint + "\"PHOTO_LIST_ITEM_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"PSE_ID\" INTEGER," +
                "\"PATH\" TEXT," +
                "\"IS_VIDEO\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHOTO_LIST_ITEM_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhotoListItemEntity entity) {
        // The statement is reused between entities and a null field skips its bind; clearing first
        // makes that column NULL instead of keeping the previous entity's value. A null id
        // therefore lets AUTOINCREMENT pick a fresh key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long pseId = entity.getPseId();
        if (pseId != null) {
            stmt.bindLong(2, pseId);
        }
        if (entity.getPath() != null) {
            stmt.bindString(3, entity.getPath());
        }
        // Stored as 1 or 0; both readEntity methods turn any nonzero value back into true.
        stmt.bindLong(4, entity.isVideo() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PhotoListItemEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long pseId = entity.getPseId();
        if (pseId != null) {
            stmt.bindLong(2, pseId);
        }
        if (entity.getPath() != null) {
            stmt.bindString(3, entity.getPath());
        }
        stmt.bindLong(4, entity.isVideo() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public PhotoListItemEntity readEntity(Cursor cursor, int offset) {
        // Column values are read at offset, offset+1, and so on, so the same code works when this
        // table's columns follow another table's in a joined cursor.
        return new PhotoListItemEntity(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getShort(offset + 3) != 0);
    }

    @Override
    public void readEntity(Cursor cursor, PhotoListItemEntity entity, int offset) {
        // Fills an existing entity in place, with the same null handling as the constructor form.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setPseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVideo(cursor.getShort(offset + 3) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(PhotoListItemEntity entity, long rowId) {
        // rowId is the key SQLite assigned; for example, the first item inserted with a null id
        // into an empty table gets 1 here.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PhotoListItemEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(PhotoListItemEntity entity) {
        // Unlike getKey, this does not accept null; a null entity throws.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
