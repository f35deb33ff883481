package app.dayword.db;

import com.miriria.base_self_innovate.db.DayWordDao;

import java.util.Date;
import java.util.List;

import u3844.u3bf1.u350d.u476.u3e67_2;

import app.link.media.DateFormatter;

public class DayWordManager {
    public static DayWordManager instance;

    /**
     * Lazily creates one shared instance. The second null check inside the lock stops two threads
     * from each creating one.
     */
    public static DayWordManager getInstance() {
        if (instance == null) {
            synchronized (DayWordManager.class) {
                if (instance == null) {
                    instance = new DayWordManager();
                }
            }
        }
        return instance;
    }

    /**
     * Filters Time against the start and end of the given day. Returns only the first match, or
     * null when none matches.
     */
    public DayWord findByDate(Date date) {
        u3e67_2<DayWord> queryBuilder = DatabaseHolder.getInstance().getReadSession().getDayWordDao().㺦();
        queryBuilder.㠯(DayWordDao.Properties.Time.㖆(DateFormatter.startOfDay(date)));
        queryBuilder.㠯(DayWordDao.Properties.Time.㔍(DateFormatter.endOfDay(date)));
        List<DayWord> list = queryBuilder.Ѷ();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Writes go through the write session, while findByDate reads through the read session.
     */
    public void save(DayWord dayWord) {
        DatabaseHolder.getInstance().getWriteSession().getDayWordDao().ᒮ(dayWord);
    }
}
