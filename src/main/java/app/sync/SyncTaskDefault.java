/*
 * Both constructors pass 0 to the superclass constructor, and the second ignores its int argument.
 */
package app.sync;

import com.google.android.gms.internal.measurement.p0_2;

public final class SyncTaskDefault extends p0_2 {
    public SyncTaskDefault() {
        super(0);
    }

    public SyncTaskDefault(int placeholderCount) {
        super(0);
    }
}
