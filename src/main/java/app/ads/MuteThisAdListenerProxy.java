/*
 * Wraps an IBinder as a MuteThisAdListener, giving the base class the matching interface
 * descriptor string.
 */
package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.la_2;

public final class MuteThisAdListenerProxy extends la_2 implements MuteThisAdListener {
    public MuteThisAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener", 0);
    }
}
