/*
 * Declares the binder-facing calls of a remote ad service: a setter for each kind of listener,
 * setters for publisher info, user info and test settings, one query for version information, and
 * loadAd, which takes a request together with a callback for the result.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.internal.ads.ci;
import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.hk;
import com.google.android.gms.internal.ads.th;
import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.internal.ads.xg;
import com.google.android.gms.internal.ads.xh;
import com.google.android.gms.internal.ads.zh;

import info.PublisherInfo;
import info.UserInfo;

public interface AdServiceInterface extends IInterface {
    void setAdListener(hk listener);

    void setAppEventListener(AppEventListener listener);

    void setOnCustomRenderedAdListener(xg listener);

    void setVideoListener(ck listener);

    void setRewardedListener(fi listener);

    VersionInfo getVersionInfo();

    void setAdRequestListener(vh listener);

    void setPublisherInfo(PublisherInfo publisherInfo);

    void loadAd(ci request, AdLoadCallback callback);

    void setUserInfo(UserInfo userInfo);

    void setAdOverlayListener(th listener);

    void setTestMode(TestModeSettings settings);

    /**
     * This is the only setter that takes a name and two listeners, the second of a different type
     * from the first.
     */
    void setMuteListener(String name, zh listener, xh fallbackListener);
}
