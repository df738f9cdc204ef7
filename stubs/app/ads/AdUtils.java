// Stand-in for R8-outlined helpers of the ad library: concat joins three strings; fetchString reads
// a measurement answer (the "r" string of the bundle its receiver gets, waiting up to
// timeoutMillis). The measurement client stand-in records nothing, so no query is queued.
package app.ads;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.t0_2;

public final class AdUtils {
    private AdUtils() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String fetchString(h1_2 measurement, t0_2 receiver, int which, long timeoutMillis) {
        Bundle answer = receiver.e0(timeoutMillis);
        return answer == null ? null : answer.getString("r");
    }
}
