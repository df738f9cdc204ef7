/*
 * Maps Device objects to and from the DEVICE table for greenDAO. It creates and drops the table,
 * binds an entity's fields to insert or update statements by parameter position, and rebuilds
 * entities from cursor rows by column offset. The five Property ordinals, the CREATE TABLE column
 * order, bind positions 1 to 5 and cursor offsets 0 to 4 all describe the same order, so changing
 * one means changing all. The Object overloads cast their argument and forward to the Device
 * versions.
 */
package com.mivelor.roku.data.dao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class DeviceDao extends AbstractDao {

    public static final String TABLENAME = "DEVICE";

    public static class Properties {

        /**
         * The id column is _id and is marked as the primary key; its ordinal 0 is the offset
         * readKey reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Target = new Property(2, String.class, "target", false, "TARGET");
        public final static Property Timestamp = new Property(3, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property Current = new Property(4, boolean.class, "current", false, "CURRENT");

    }

    public DeviceDao(DaoConfig config) {
        super(config, null);
    }

    public DeviceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY makes _id SQLite's rowid, so a row inserted without an id gets one
        // assigned. name and target are NOT NULL and must be set before insert.
        String sql = "CREATE TABLE " + constraint + "\"DEVICE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT NOT NULL ," + // 1: name
                "\"TARGET\" TEXT NOT NULL ," + // 2: target
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 3: timestamp
                "\"CURRENT\" INTEGER NOT NULL );"; // 4: current
        db.execSQL(sql);
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE\"";
        db.execSQL(sql);
    }

    public final void bindValues(DatabaseStatement stmt, Device entity) {
        // Statements are reused, so old values are cleared first; otherwise a null id would leave
        // a previous entity's id bound at position 1.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
stmt.bindString(2, entity.getName());
stmt.bindString(3, entity.getTarget());
stmt.bindLong(4, entity.getTimestamp());
// Booleans are stored as integers, 1 for true and 0 for false.
stmt.bindLong(5, entity.getCurrent() ? 1L : 0L);
    }

    public final void bindValues(SQLiteStatement stmt, Device entity) {
        stmt.clearBindings();

        Long timestamp = entity.getId();
        if (timestamp != null) {
            stmt.bindLong(1, timestamp);
        }
stmt.bindString(2, entity.getName());
stmt.bindString(3, entity.getTarget());
stmt.bindLong(4, entity.getTimestamp());
stmt.bindLong(5, entity.getCurrent() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Device readEntity(Cursor cursor, int offset) {
        // offset shifts all five reads, so with offset 3 the id is read from column 3 and current
        // from column 7; a stored 1 in current reads back as true.
        Device entity = new Device( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // name
            cursor.getString(offset + 2), // target
            cursor.getLong(offset + 3), // timestamp
            cursor.getShort(offset + 4) != 0 // current
        );
        return entity;
    }

    public void readEntity(Cursor cursor, Device entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        entity.setTarget(cursor.getString(offset + 2));
        entity.setTimestamp(cursor.getLong(offset + 3));
        entity.setCurrent(cursor.getShort(offset + 4) != 0);
     }

    public final Long updateKeyAfterInsert(Device entity, long rowId) {
        // The rowid returned by the insert becomes the entity's id, which matches _id because that
        // column is the rowid.
        entity.setId(rowId);
        return rowId;
    }

    public Long getKey(Device entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    public boolean hasKey(Device entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (Device) entity);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (Device) entity);
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (Device) entity, offset);
    }

    @Override
    public Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((Device) entity, rowId);
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((Device) entity);
    }

    @Override
    public boolean hasKey(Object entity) {
        return hasKey((Device) entity);
    }

}
