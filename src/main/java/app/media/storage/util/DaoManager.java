/*
 * Holds one greenDAO session over the private-space database. It is opened on the first
 * getInstance call using BaseApplication's instance, so BaseApplication.onCreate must have run
 * before that call.
 */
package app.media.storage.util;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.yy.encryt_media.greendaodb.DaoMaster;
import com.yy.encryt_media.greendaodb.DaoSession;

/**
 * Lazily opened holder of the private-space database ("private_space.db") and its session.
 */
public class DaoManager {
    public static DaoManager instance;
    private final DaoSession daoSession;

    private DaoManager() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApplication.getInstance(), "private_space.db");
        // getWritableDb opens, or creates, the database file on the calling thread.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Synchronized so that concurrent first calls open the database only once.
     */
    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager();
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
