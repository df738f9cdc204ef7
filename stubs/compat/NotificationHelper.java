// Stand-in for androidx.core.app.NotificationManagerCompat as ContextCompat builds it: manager is
// the platform NotificationManager; areEnabled is areNotificationsEnabled (API 24+ form).
package compat;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHelper {
    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static boolean areEnabled(NotificationManager manager) {
        // Calls the API 24 platform method directly; NotificationManagerCompat falls back to an
        // app-ops check below API 24.
        return manager.areNotificationsEnabled();
    }
}
