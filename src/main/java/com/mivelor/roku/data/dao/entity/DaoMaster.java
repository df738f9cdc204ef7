/*
 * Defines the greenDAO entry point for the Device table at schema version 1. A DaoMaster wraps an
 * open database, registers DeviceDao's config and hands out DaoSession objects built from that
 * shared config map. OpenHelper creates the table when the database file is first made.
 * DevOpenHelper handles a version change by dropping and recreating the table, so stored devices
 * are lost on upgrade. newDevSession chains these steps: open a writable database, wrap it, and
 * return a session with a per-session identity scope.
 */
package com.mivelor.roku.data.dao.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.database.StandardDatabase;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * Both the master and the open helpers use this number; raising it makes the helper call
     * onUpgrade on databases stored with a lower number.
     */
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration builds the DaoConfig that each new DaoSession copies; a DAO not registered
        // here gets no entry in daoConfigMap.
        registerDaoClass((Class) DeviceDao.class);

    }

    public DaoSession newSession() {
        return newDefaultSession();
    }

    public DaoSession newSession(IdentityScopeType type) {
        return newSessionOfType(type);
    }

    public DaoSession newDefaultSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSessionOfType(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        DeviceDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        DeviceDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            DaoMaster.createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {

        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping with IF EXISTS keeps a missing table from failing the upgrade before
            // onCreate rebuilds it.
            dropAllTables(db, true);
            onCreate(db);
        }

    }

    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newDefaultSession();
    }

}
