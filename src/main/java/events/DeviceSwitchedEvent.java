package events;

import app.feedback.RokuTarget;

/**
 * Another device became the current one. The control screen names it DeviceSelectedEvent.
 */
public final class DeviceSwitchedEvent {
   /**
    * The new current device, as a RokuTarget rather than a stored Device entity.
    */
   public final RokuTarget device;

   public DeviceSwitchedEvent(RokuTarget device) {
      this.device = device;
   }
}
