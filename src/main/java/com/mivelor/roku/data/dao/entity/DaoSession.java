/*
 * Builds one unit of work over the database: it copies DeviceDao's config from the master's map,
 * attaches an identity scope chosen by the requested type, and creates the DeviceDao that callers
 * fetch. clear empties that scope so later loads read fresh rows.
 */
package com.mivelor.roku.data.dao.entity;

import java.util.Map;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.identityscope.IdentityScopeLong;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.identityscope.IdentityScopeObject;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig deviceDaoConfig;

    private final DeviceDao deviceDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each session works on its own copy of the config and its identity scope.
        deviceDaoConfig = new DaoConfig(daoConfigMap.get(DeviceDao.class));
        // None disables caching. Session picks a long-keyed scope for numeric keys such as
        // Device's Long id, or an object-keyed scope otherwise. Any other type is rejected.
        if (type == IdentityScopeType.None) {
            deviceDaoConfig.setIdentityScope(null);
        } else {
            if (type != IdentityScopeType.Session) {
                throw new IllegalArgumentException("Unsupported type: " + type);
            }
            if (deviceDaoConfig.keyIsNumeric) {
                deviceDaoConfig.setIdentityScope(new IdentityScopeLong());
            } else {
                deviceDaoConfig.setIdentityScope(new IdentityScopeObject());
            }
        }

        deviceDao = new DeviceDao(deviceDaoConfig, this);

        // Registering under Device.class lets the base session route generic entity calls to this
        // DAO.
        registerDao(Device.class, deviceDao);
    }

    public void clear() {
        IdentityScope identityScope = deviceDaoConfig.getIdentityScope();
        if (identityScope != null) {
            identityScope.clear();
        }
    }

    public DeviceDao getDeviceDao() {
        return deviceDao;
    }

}
