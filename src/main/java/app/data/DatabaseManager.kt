package app.data

import app.feedback.RokuTarget
import com.mivelor.roku.RemoteApp
import com.mivelor.roku.data.dao.entity.Device
import com.mivelor.roku.data.dao.entity.DeviceDao

/**
 * The saved devices (GreenDAO table DEVICE) of RemoteApp's session: the list (newest first), the
 * current device, saving and switching. Other files name it database., data., storage.,
 * app.storage., app.util.DatabaseManager, store.DeviceStore and registry.DeviceRegistry;
 * RemoteApp.holderRegistry and the screens' deviceStore hold this object.
 */
object DatabaseManager {

    /**
     * Reads the DAO from RemoteApp.instance on every call, so the app must be created first.
     */
    @JvmStatic
    fun deviceDao(): DeviceDao = RemoteApp.instance.daoSession.deviceDao

    @JvmStatic
    fun getDao(): DeviceDao = deviceDao()

    /**
     * The unchecked cast only retypes the list that GreenDAO returns.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getAllDevices(): MutableList<Device> =
        deviceDao().queryBuilder().orderDesc(DeviceDao.Properties.Timestamp).list() as MutableList<Device>

    /**
     * These aliases all return the same newest-first list.
     */
    @JvmStatic
    fun getDevices(): MutableList<Device> = getAllDevices()

    @JvmStatic
    fun allDevices(): MutableList<Device> = getAllDevices()

    @JvmStatic
    fun devices(): MutableList<Device> = getAllDevices()

    @JvmStatic
    fun all(): MutableList<Device> = getAllDevices()

    /** The row marked current, or null when none is. */
    @JvmStatic
    fun currentDevice(): Device? =
        deviceDao().queryBuilder().where(DeviceDao.Properties.Current.eq(true)).limit(1).unique() as Device?

    /** Marks this device current and every other one not current. */
    @JvmStatic
    fun setCurrent(device: Device) {
        val dao = deviceDao()
        // Only rows whose flag changes are written. A device with no saved row leaves every row
        // not current.
        for (other in getAllDevices()) {
            // Compared by id, so device may be a different object from the loaded row.
            val current = other.id == device.id
            if (other.current != current) {
                other.setCurrent(current)
                dao.update(other)
            }
        }
        // Also sets the flag on the caller's object, which the loop changed only through its own
        // loaded copy.
        device.setCurrent(true)
    }

    /** A newly inserted device becomes the current one. */
    @JvmStatic
    fun register(device: Device) {
        // Only marks it current: the row must already be inserted, because setCurrent writes only
        // loaded rows.
        setCurrent(device)
    }

    @JvmStatic
    fun find(id: Long?): RokuTarget? {
        // A null id gives null without a query.
        if (id == null) return null
        // Also null when no row has this id or its JSON does not parse.
        return DeviceMapper.toTarget(deviceDao().load(id) as Device?)
    }

    /**
     * Stores the target found for a saved device: the user's name for it is kept, the target JSON
     * and time are renewed and the device becomes current. Null when there is no device or saving
     * fails.
     */
    @JvmStatic
    fun updateDevice(target: RokuTarget, device: Device?): Device? {
        if (device == null) return null
        // Any exception, including one from setCurrent, gives null; fields already set on device
        // stay set.
        return try {
            // The target takes the saved name, so the user's name for the device survives.
            target.name = device.name
            device.target = DeviceMapper.toJson(target)
            device.timestamp = System.currentTimeMillis()
            deviceDao().update(device)
            setCurrent(device)
            device
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The name, or the name with " (n)" for the smallest n that no other saved device (any id but
     * excludeId) uses.
     */
    @JvmStatic
    fun uniqueName(name: String, excludeId: Long): String {
        val taken = HashSet<String>()
        for (device in getAllDevices()) {
            // Leaving out excludeId's own row lets a device keep its current name.
            if (device.id != excludeId) taken.add(device.name)
        }
        var candidate = name
        var n = 1
        // Example: with "TV" and "TV (1)" taken, "TV" gives "TV (2)".
        while (candidate in taken) {
            // Always built from the base name, so suffixes never stack.
            candidate = "$name ($n)"
            n++
        }
        return candidate
    }
}
