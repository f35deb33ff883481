/*
 * Data row for one album, with getters and setters, plus getItems. getItems asks the shared
 * DaoSession from DaoManager for the PhotoListItemEntity rows whose pseId equals this album's.
 * Nothing is cached, so each call runs a new query and reflects the database at that moment.
 */
package com.yy.encryt_media.dbentity;

import com.yy.encryt_media.greendaodb.PhotoListItemEntityDao;

import java.util.List;

import app.media.storage.util.DaoManager;

/**
 * An album of the private space: its name, its kind (0 videos, else pictures), its cover and the
 * hidden file kept under filesDir/.private_space.
 */
public class PrivateSpaceEntity {
    private Long pseId;
    private String name;
    /**
     * EncryptionHomeFragment lists an album under the video tab when this is 0 and under the photo
     * tab for any other value, such as 1 or 2.
     */
    private int type;
    private String cover;
    /**
     * Names the hidden file of the album; this class only stores the name and reads no file.
     */
    private String fileName;

    public PrivateSpaceEntity(Long pseId, String name, int type, String cover, String fileName) {
        this.pseId = pseId;
        this.name = name;
        this.type = type;
        this.cover = cover;
        this.fileName = fileName;
    }

    public PrivateSpaceEntity() {
    }

    public Long getPseId() {
        return pseId;
    }

    public void setPseId(Long pseId) {
        this.pseId = pseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /** The album's hidden photos and videos: the rows of PhotoListItemEntity with its pseId. */
    public List<PhotoListItemEntity> getItems() {
        // Runs a fresh query on each call, filtered on the pseId held at that moment.
        return DaoManager.getInstance().getDaoSession().getPhotoListItemEntityDao().queryBuilder()
                .where(PhotoListItemEntityDao.Properties.PseId.eq(pseId)).list();
    }
}
