/*
 * Holds one countdown-day record. CountdownDayEntityDao stores it in the COUNTDOWN_DAY_ENTITY
 * table, and Android components pass it to each other as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the fields in the same order and with the same encodings, or values
 * land in the wrong fields on the receiving side. The fields are public and also have accessors,
 * and the DAO uses both: setters in most places, but direct field access for isRepeat.
 */
package com.miriria.base_self_innovate.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 倒数日
 */
public class CountdownDayEntity implements Parcelable {

    /**
     * Null on a new entity. The DAO's updateKeyAfterInsert writes the row id back here, and its bindValues leave the key
     * unbound while it is null.
     */
    public Long id;

    public String title;

    public int type;

    public long dateTime;


    /**
     * 是否是重复事件
     */
    public boolean isRepeat;


    /**
     * 是否置顶
     */
    public boolean isTop;


    /**
     * 备注
     */
    public String remark;

    /**
     * Used by the DAO's readEntity. The argument order follows the table's column order 0..6, so
     * the DAO can pass cursor values straight through.
     */
    public CountdownDayEntity(Long id, String title, int type, long dateTime,
                              boolean isRepeat, boolean isTop, String remark) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.dateTime = dateTime;
        this.isRepeat = isRepeat;
        this.isTop = isTop;
        this.remark = remark;
    }

    /**
     * Leaves id null, so the DAO binds no key on insert and the database assigns one.
     */
    public CountdownDayEntity() {
    }

    public CountdownDayEntity(Parcel in) {
        // A leading flag byte tells a null id apart from a real one: 0 means null, and anything
        // else means a long follows. writeToParcel writes 0 or 1, so an id of 42 travels as byte 1
        // and then long 42.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        title = in.readString();
        type = in.readInt();
        dateTime = in.readLong();
        // Each boolean travels as a single byte, and any non-zero byte reads back as true.
        isRepeat = in.readByte() != 0;
        isTop = in.readByte() != 0;
        remark = in.readString();
    }

    public static final Creator<CountdownDayEntity> CREATOR = new Creator<CountdownDayEntity>() {
        @Override
        public CountdownDayEntity createFromParcel(Parcel in) {
            return new CountdownDayEntity(in);
        }

        @Override
        public CountdownDayEntity[] newArray(int size) {
            return new CountdownDayEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeLong(dateTime);
        dest.writeByte((byte) (isRepeat ? 1 : 0));
        dest.writeByte((byte) (isTop ? 1 : 0));
        dest.writeString(remark);
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getId() {
        return this.id;
    }

    public boolean isRepeat() {
        return this.isRepeat;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public boolean isTop() {
        return isTop;
    }

    public long getDateTime() {
        return this.dateTime;
    }

    public int getType() {
        return this.type;
    }
}
