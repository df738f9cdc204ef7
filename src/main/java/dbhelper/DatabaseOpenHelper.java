package dbhelper;

import android.content.Context;

import com.mivelor.roku.data.dao.entity.DaoMaster;

/**
 * The app's open helper of its device database (file "devices.db"), with the schema of DaoMaster.
 */
public final class DatabaseOpenHelper extends DaoMaster.DevOpenHelper {
   public DatabaseOpenHelper(Context context) {
      // The file name fixes which database opens; changing it opens a new, empty one.
      super(context, "devices.db");
   }
}
