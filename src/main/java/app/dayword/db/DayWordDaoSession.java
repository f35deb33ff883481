package app.dayword.db;

import com.miriria.base_self_innovate.db.CountdownDayEntity;
import com.miriria.base_self_innovate.db.CountdownDayEntityDao;
import com.miriria.base_self_innovate.db.DayWordDao;

import java.util.Map;

import u3844.u3bf1.u350d.ua8d.u38ba_2;

/**
 * Holds one DAO per entity table. Both DAOs share this session and the database given to the
 * constructor.
 */
public class DayWordDaoSession extends u3844.u3bf1.u350d.u3586_2 {

    public final u3844.u3bf1.u350d.u3844.u3bf1_2 countdownDayConfig;
    public final u3844.u3bf1.u350d.u3844.u3bf1_2 dayWordConfig;

    public final CountdownDayEntityDao countdownDayEntityDao;
    public final DayWordDao dayWordDao;

    public DayWordDaoSession(u3844.u3bf1.u350d.u4c9.u3bf1_2 db, u38ba_2 type,
            Map<Class<? extends u3844.u3bf1.u350d.u3bf1_2<?, ?>>, u3844.u3bf1.u350d.u3844.u3bf1_2> daoConfigMap) {
        super(db);

        // The map's config is cloned before 㖆 is applied, so the map entry itself is not the one
        // changed. Throws NullPointerException if the map has no entry for this DAO class.
        countdownDayConfig = daoConfigMap.get(CountdownDayEntityDao.class).clone();
        countdownDayConfig.㖆(type);

        dayWordConfig = daoConfigMap.get(DayWordDao.class).clone();
        dayWordConfig.㖆(type);

        countdownDayEntityDao = new CountdownDayEntityDao(countdownDayConfig, this);
        dayWordDao = new DayWordDao(dayWordConfig, this);

        // Each entity class is paired with the DAO built for it above.
        㔍(CountdownDayEntity.class, countdownDayEntityDao);
        㔍(DayWord.class, dayWordDao);
    }

    public CountdownDayEntityDao getCountdownDayEntityDao() {
        return countdownDayEntityDao;
    }

    public DayWordDao getDayWordDao() {
        return dayWordDao;
    }

}
