package events;

import com.mivelor.roku.data.dao.entity.Device;

/**
 * A device was saved for the first time.
 */
public final class DeviceAddedEvent {
   /**
    * Set once, so every subscriber gets this same reference.
    */
   public final Device device;

   public DeviceAddedEvent(Device device) {
      this.device = device;
   }
}
