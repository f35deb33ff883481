/*
 * Looks up and stores DayWord rows through the shared DatabaseHolder, reading with its read
 * session and inserting with its write session.
 */
package app.dayword.db;

import com.miriria.base_self_innovate.db.DayWordDao;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.link.media.DateFormatter;

public class DayWordManager {
    public static DayWordManager instance;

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

    public DayWord findByDate(Date date) {
        QueryBuilder<DayWord> queryBuilder = DatabaseHolder.getInstance().getReadSession().getDayWordDao().queryBuilder();
        // The two where calls are joined with AND, so time must lie between DateFormatter's start
        // and end of day for date, both ends inclusive.
        queryBuilder.where(DayWordDao.Properties.Time.ge(DateFormatter.startOfDay(date)));
        queryBuilder.where(DayWordDao.Properties.Time.le(DateFormatter.endOfDay(date)));
        List<DayWord> list = queryBuilder.list();
        // When several rows fall on that day, only the first one returned is used; when none do,
        // the result is null.
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public void save(DayWord dayWord) {
        DatabaseHolder.getInstance().getWriteSession().getDayWordDao().insert(dayWord);
    }
}
