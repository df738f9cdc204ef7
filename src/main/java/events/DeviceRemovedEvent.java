package events;

import com.mivelor.roku.data.dao.entity.Device;

/**
 * A saved device was deleted. The control screen names it DevicesChangedEvent.
 */
public final class DeviceRemovedEvent {
   /**
    * Set once, so every subscriber gets this same reference.
    */
   public final Device device;

   public DeviceRemovedEvent(Device device) {
      this.device = device;
   }
}
