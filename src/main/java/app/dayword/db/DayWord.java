package app.dayword.db;

/**
 * One row of the day-word table: a timeStart and timeEnd window plus an int type. Only id is
 * boxed, so only id can be null.
 */
public class DayWord {
    public Long id;

    public long timeStart;

    public long timeEnd;

    public int type;

    public void setTimeEnd(long timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setTimeStart(long timeStart) {
        this.timeStart = timeStart;
    }

    public int getType() {
        return type;
    }

    public Long getId() {
        return id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTimeEnd() {
        return timeEnd;
    }

    public long getTimeStart() {
        return timeStart;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public DayWord(Long id, long timeStart, long timeEnd, int type) {
        this.id = id;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.type = type;
    }

    /**
     * The DAOs' columns (dayWordId, time, dayWordImg) are the window start, end and type: the
     * constructor above takes them in that order.
     */
    public long getDayWordId() {
        return timeStart;
    }

    public void setDayWordId(long dayWordId) {
        this.timeStart = dayWordId;
    }

    public long getTime() {
        return timeEnd;
    }

    public void setTime(long time) {
        this.timeEnd = time;
    }

    public int getDayWordImg() {
        return type;
    }

    public void setDayWordImg(int dayWordImg) {
        this.type = dayWordImg;
    }

    /**
     * Leaves id null and the other fields zero.
     */
    public DayWord() {
    }
}
