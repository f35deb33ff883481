/*
 * Holds one DAO per table for a single session. Each DAO is built on its own clone of the master's
 * config, set to the requested identity scope. Both DAOs are registered by entity class, so the
 * generic session methods can find the DAO for a CountdownDayEntity or a DayWord.
 */
package app.dayword.db;

import com.miriria.base_self_innovate.db.CountdownDayEntity;
import com.miriria.base_self_innovate.db.CountdownDayEntityDao;
import com.miriria.base_self_innovate.db.DayWordDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DayWordDaoSession extends AbstractDaoSession {

    public final DaoConfig countdownDayConfig;
    public final DaoConfig dayWordConfig;

    public final CountdownDayEntityDao countdownDayEntityDao;
    public final DayWordDao dayWordDao;

    public DayWordDaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The map's config is cloned before initIdentityScope is applied, so the map entry itself is not the one
        // changed. Throws NullPointerException if the map has no entry for this DAO class.
        countdownDayConfig = daoConfigMap.get(CountdownDayEntityDao.class).clone();
        countdownDayConfig.initIdentityScope(type);

        dayWordConfig = daoConfigMap.get(DayWordDao.class).clone();
        dayWordConfig.initIdentityScope(type);

        // The DAOs are built from the cloned configs, so their identity scopes belong to this
        // session alone.
        countdownDayEntityDao = new CountdownDayEntityDao(countdownDayConfig, this);
        dayWordDao = new DayWordDao(dayWordConfig, this);

        // Registration maps each entity class to its DAO, which lets calls such as insert(entity)
        // on the session pick the right DAO.
        registerDao(CountdownDayEntity.class, countdownDayEntityDao);
        registerDao(DayWord.class, dayWordDao);
    }

    public CountdownDayEntityDao getCountdownDayEntityDao() {
        return countdownDayEntityDao;
    }

    public DayWordDao getDayWordDao() {
        return dayWordDao;
    }

}
