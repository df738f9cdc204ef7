// Stand-in for the crash-reporting SDK's data collection arbiter: it keeps the collection setting in
// the SDK's own preferences file and completes its pending signal once collection is on.
package support;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import appcore.DefaultApp;

import tasks.CompletionSignal;

public final class DataCollectionGate {
    private static final String PREFS_NAME = "com.google.firebase.crashlytics";
    private static final String KEY_ENABLED = "firebase_crashlytics_collection_enabled";

    public final Object app;
    public final Object prefs;
    public final Object lock = new Object();
    public boolean fromManifest;
    public Boolean enabledOverride;
    public boolean signaled;
    public Object pendingSignal = new CompletionSignal();

    public DataCollectionGate(DefaultApp app) {
        this.app = app;
        SharedPreferences store = app.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.prefs = store;
        if (store.contains(KEY_ENABLED)) {
            enabledOverride = store.getBoolean(KEY_ENABLED, true);
        } else {
            enabledOverride = readManifestSetting(app.context);
            fromManifest = enabledOverride != null;
        }
    }

    public Boolean readManifestSetting(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.containsKey(KEY_ENABLED)) {
                return metaData.getBoolean(KEY_ENABLED);
            }
        } catch (Exception e) {
            // No readable manifest setting.
        }
        return null;
    }

    public synchronized boolean isEnabled() {
        return enabledOverride == null || enabledOverride;
    }
}
