// Stand-in for Firebase Installations' cross-process file lock under a renamed name; only an
// unreached library branch of androidx.activity.MultiActionRunnable uses it.
package locks;

import android.content.Context;

public final class ProcessFileLock {
    public static ProcessFileLock acquire(Context context) {
        return null;
    }

    public void release() {
    }
}
