package app.data;

import app.feedback.RokuTarget;

import com.google.gson.Gson;
import com.mivelor.roku.data.dao.entity.Device;

/**
 * Maps a saved Device row to the RokuTarget it stores as JSON in its target column, and back.
 * Other files name it app.mapper, app.mapping and mapping.DeviceMapper.
 */
public final class DeviceMapper {
   /**
    * Gson is thread-safe, so one instance serves every call.
    */
   private static final Gson GSON = new Gson();

   private DeviceMapper() {
   }

   /**
    * Null for a null device or a target that does not parse.
    */
   public static RokuTarget toTarget(Device device) {
      if (device == null) {
         return null;
      }
      try {
         // Gson returns null, not an exception, for a null or empty target string.
         return GSON.fromJson(device.getTarget(), RokuTarget.class);
      } catch (Exception e) {
         return null;
      }
   }

   public static String toJson(RokuTarget target) {
      // Gson leaves out null fields by default; toTarget reads this form back.
      return GSON.toJson(target);
   }
}
