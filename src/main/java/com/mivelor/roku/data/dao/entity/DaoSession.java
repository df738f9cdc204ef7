package com.mivelor.roku.data.dao.entity;

import java.util.Map;

import config.DaoConfig;

import database.Database;

import identity.IdentityScope;
import identity.IdentityScopeType;
import identity.MapIdentityScope;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;

import support.KeyedIdentityScope;

/**
 * Holds one DeviceDao whose config belongs to this session only.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig deviceDaoConfig;

    private final DeviceDao deviceDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each session works on its own copy of the config and its identity scope.
        deviceDaoConfig = new DaoConfig(daoConfigMap.get(DeviceDao.class));
        // None turns identity caching off. Only None and Session are accepted, and any other type
        // throws.
        if (type == IdentityScopeType.None) {
            deviceDaoConfig.identityScope = null;
        } else {
            if (type != IdentityScopeType.Session) {
                throw new IllegalArgumentException("Unsupported type: " + type);
            }
            // Numeric keys get a MapIdentityScope and other keys a KeyedIdentityScope.
            if (deviceDaoConfig.keyIsNumeric) {
                deviceDaoConfig.identityScope = new MapIdentityScope();
            } else {
                deviceDaoConfig.identityScope = new KeyedIdentityScope(9);
            }
        }

        deviceDao = new DeviceDao(deviceDaoConfig, this);

        registerDao(Device.class, deviceDao);
    }

    /**
     * Empties the entity cache only and leaves the database as it is. With type None there is no
     * scope, so this does nothing.
     */
    public void clear() {
        IdentityScope identityScope = deviceDaoConfig.identityScope;
        if (identityScope != null) {
            identityScope.clear();
        }
    }

    public DeviceDao getDeviceDao() {
        return deviceDao;
    }

}
