// Stand-in for Play services' DynamiteModule: forContext picks the loader, loadBinder(className)
// instantiates a class of the loaded module. No module is installed with this app, so loading
// fails as the real loader does when none is found.
package module;

import android.content.Context;
import android.os.IBinder;

public final class ModuleLoader {
    private ModuleLoader() {
    }

    public static ModuleLoader forContext(Context context) {
        return new ModuleLoader();
    }

    public IBinder loadBinder(String className) throws Exception {
        throw new Exception("No acceptable module found for " + className);
    }
}
