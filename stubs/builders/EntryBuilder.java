// Stand-in for Firebase Installations' entry builder under a renamed name; only an unreached library
// branch of androidx.activity.MultiActionRunnable uses it.
package builders;

import entries.EntryStatus;

import installations.InstallationRegistry;

public final class EntryBuilder {
    public String id;

    public EntryBuilder(InstallationRegistry.Entry entry) {
    }

    public void setStatus(EntryStatus status) {
    }

    public InstallationRegistry.Entry build() {
        return null;
    }
}
