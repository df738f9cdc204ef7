/*
 * Holds one stored device row: its key, name, target, a millisecond timestamp and a current flag,
 * mirrored column for column by DeviceDao.
 */
package com.mivelor.roku.data.dao.entity;

public class Device {

    private Long id;

    private String name;

    private String target;

    private long timestamp;

    private boolean current;

    /**
     * A new device is stamped with its creation time and starts not current; id stays null until
     * an insert assigns one.
     */
    public Device() {
        timestamp = System.currentTimeMillis();
        current = false;
    }

    /**
     * DeviceDao uses this constructor when rebuilding a row from a cursor, so the argument order
     * follows the column order.
     */
    public Device(Long id, String name, String target, long timestamp, boolean current) {
        this.id = id;
        this.name = name;
        this.target = target;
        this.timestamp = timestamp;
        this.current = current;
    }

    public boolean getCurrent() {
        return current;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTarget() {
        return target;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
