// Stand-in for NotificationManagerCompat's areNotificationsEnabled (API 24+ form).
package compat;

import android.app.NotificationManager;

public final class NotificationChecks {
    private NotificationChecks() {
    }

    public static boolean areEnabled(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
