// Stand-in for Firebase Installations' installation registry (with its app, its persisted store and
// the stored entry) under a renamed name; only an unreached library branch of androidx.activity.MultiActionRunnable
// uses it.
package installations;

import android.content.Context;

import java.util.concurrent.Executor;

import entries.EntryStatus;

public final class InstallationRegistry {
    public static final Object LOCK = new Object();
    public App app;
    public Store store;
    public Executor executor;

    public String readOrCreateId(Entry entry) {
        return null;
    }

    public void updateCachedId(Entry entry) {
    }

    public static final class App {
        public Context context;

        public void ensureActive() {
        }
    }

    public static final class Store {
        /**
         * Gives null here; Firebase's persisted store always reads back an entry.
         */
        public Entry read() {
            return null;
        }

        public void write(Entry entry) {
        }
    }

    public static final class Entry {
        public EntryStatus status;
    }
}
