/*
 * Owns one DAO per table, each built from the config the master registered for it. Every config is
 * cloned before its identity scope is set, so sessions with different scope types keep separate
 * caches. registerDao then maps each entity class to its DAO, which lets the inherited generic
 * session methods find the right DAO from an entity's class.
 */
package com.yy.encryt_media.greendaodb;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.yy.encryt_media.dbentity.PhotoListItemEntity;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;

import java.util.Map;

/**
 * The private-space session: one DAO for the albums, one for their photos and videos.
 */
public class DaoSession extends AbstractDaoSession {

    private final PhotoListItemEntityDao photoListItemEntityDao;
    private final PrivateSpaceEntityDao privateSpaceEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null, and this line throws, if the master did not register the DAO class;
        // DaoMaster registers both.
        DaoConfig photoListItemEntityDaoConfig = daoConfigMap.get(PhotoListItemEntityDao.class).clone();
        photoListItemEntityDaoConfig.initIdentityScope(type);

        DaoConfig privateSpaceEntityDaoConfig = daoConfigMap.get(PrivateSpaceEntityDao.class).clone();
        privateSpaceEntityDaoConfig.initIdentityScope(type);

        photoListItemEntityDao = new PhotoListItemEntityDao(photoListItemEntityDaoConfig, this);
        privateSpaceEntityDao = new PrivateSpaceEntityDao(privateSpaceEntityDaoConfig, this);

        registerDao(PhotoListItemEntity.class, photoListItemEntityDao);
        registerDao(PrivateSpaceEntity.class, privateSpaceEntityDao);
    }

    /**
     * Both getters return the same DAO instances for the whole life of the session.
     */
    public PhotoListItemEntityDao getPhotoListItemEntityDao() {
        return photoListItemEntityDao;
    }

    public PrivateSpaceEntityDao getPrivateSpaceEntityDao() {
        return privateSpaceEntityDao;
    }
}
