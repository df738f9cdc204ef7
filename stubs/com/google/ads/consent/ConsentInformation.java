// Stand-in for the consent SDK's com.google.ads.consent.ConsentInformation. Nothing leaves the
// machine: a consent info update answers at once from what is stored on the device (the consent
// status, UNKNOWN until one is set, and whether the user counts as in the EEA, false until stored).
// k(status, source) is the setter behind setConsentStatus(status), under the R8 name the app calls.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInformation {
    private static final String PREFS_NAME = "mobileads_consent";
    private static final String KEY_STATUS = "consent_status";
    private static final String KEY_SOURCE = "consent_source";
    private static final String KEY_IN_EEA = "is_request_in_eea_or_unknown";
    private static ConsentInformation instance;

    private final SharedPreferences store;

    private ConsentInformation(Context context) {
        this.store = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation(context);
        }
        return instance;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        // Answers at once, never fails and ignores the ids; the real SDK asks its server
        // asynchronously.
        listener.onConsentInfoUpdated(getConsentStatus());
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return store.getBoolean(KEY_IN_EEA, false);
    }

    public ConsentStatus getConsentStatus() {
        String name = store.getString(KEY_STATUS, null);
        if (name != null) {
            try {
                return ConsentStatus.valueOf(name);
            } catch (IllegalArgumentException e) {
                // An unknown stored name counts as no decision.
            }
        }
        return ConsentStatus.UNKNOWN;
    }

    public void k(ConsentStatus status, String source) {
        store.edit().putString(KEY_STATUS, status.name()).putString(KEY_SOURCE, source).apply();
    }

    public void setConsentStatus(ConsentStatus status) {
        k(status, "programmatic");
    }
}
