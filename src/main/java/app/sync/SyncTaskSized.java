/*
 * The only constructor ignores its int argument and passes 0 to the superclass constructor.
 */
package app.sync;

import com.google.android.gms.internal.measurement.p0_2;

public final class SyncTaskSized extends p0_2 {
    public SyncTaskSized(int placeholderCount) {
        super(0);
    }
}
