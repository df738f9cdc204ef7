// Stand-in for kotlin's platform SDK-version probe (JDK8PlatformImplementations.ReflectSdkVersion):
// the Android API level.
package platform;

import android.os.Build;

public final class ApiVersion {
    public static final Integer SDK_INT = Build.VERSION.SDK_INT;

    private ApiVersion() {
    }
}
