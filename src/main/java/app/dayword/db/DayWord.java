package app.dayword.db;

/**
 * One row of the day-word table: the day word's id, its time and its background image. Only id
 * is boxed, so only id can be null.
 */
public class DayWord {
    public Long id;

    public long dayWordId;

    public long time;

    public int dayWordImg;

    public void setTime(long time) {
        this.time = time;
    }

    public void setDayWordId(long dayWordId) {
        this.dayWordId = dayWordId;
    }

    public int getDayWordImg() {
        return dayWordImg;
    }

    public Long getId() {
        return id;
    }

    public void setDayWordImg(int dayWordImg) {
        this.dayWordImg = dayWordImg;
    }

    public long getTime() {
        return time;
    }

    public long getDayWordId() {
        return dayWordId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public DayWord(Long id, long dayWordId, long time, int dayWordImg) {
        this.id = id;
        this.dayWordId = dayWordId;
        this.time = time;
        this.dayWordImg = dayWordImg;
    }

    /**
     * Leaves id null and the other fields zero.
     */
    public DayWord() {
    }
}
