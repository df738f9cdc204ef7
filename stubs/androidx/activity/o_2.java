// Stand-in for R8's API-33 outline class under its R8 name (calls to API 33 methods moved out of
// the callers): b() is PackageManager.PackageInfoFlags.of(0); h(intent) is
// intent.getSerializableExtra("arg_launch_mode", LaunchMode.class).
package androidx.activity;

import android.content.Intent;
import android.content.pm.PackageManager;

import app.manage.LaunchMode;

public final class o_2 {
    private o_2() {
    }

    public static PackageManager.PackageInfoFlags b() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static LaunchMode h(Intent intent) {
        return intent.getSerializableExtra("arg_launch_mode", LaunchMode.class);
    }
}
