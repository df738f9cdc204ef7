/*
 * Wraps an IBinder under the setting manager creator descriptor, which is passed with the binder
 * to the base class.
 */
package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.la_2;

public final class MobileAdsSettingManagerCreatorProxy extends la_2 {
    public MobileAdsSettingManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 0);
    }
}
