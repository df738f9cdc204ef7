package app.event;

import com.mivelor.roku.data.dao.entity.Device;

/**
 * A saved device was changed (renamed).
 */
public final class DeviceUpdatedEvent {
   public final Device device;

   public DeviceUpdatedEvent(Device device) {
      this.device = device;
   }

   public Long getDeviceId() {
      // May be null for a device not yet inserted.
      return device.getId();
   }
}
