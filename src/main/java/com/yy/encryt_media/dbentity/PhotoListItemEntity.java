/*
 * Plain data row for one hidden file: an id, the pseId of its album, its path and whether it is a
 * video, with a full constructor, an empty one, and a getter and setter for each field.
 */
package com.yy.encryt_media.dbentity;

/**
 * A hidden photo or video of a private-space album (pseId).
 */
public class PhotoListItemEntity {
    private Long id;
    /**
     * Holds the owning album's PrivateSpaceEntity.pseId; PrivateSpaceEntity.getItems selects rows
     * by it.
     */
    private Long pseId;
    private String path;
    /**
     * EncryptionHomeFragment counts rows with this false as photos and rows with it true as
     * videos.
     */
    private boolean isVideo;

    public PhotoListItemEntity(Long id, Long pseId, String path, boolean isVideo) {
        this.id = id;
        this.pseId = pseId;
        this.path = path;
        this.isVideo = isVideo;
    }

    public PhotoListItemEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPseId() {
        return pseId;
    }

    public void setPseId(Long pseId) {
        this.pseId = pseId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }
}
