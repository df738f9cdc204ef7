// Stand-in for an R8-renamed static field read of the preferences store whose value nothing uses
// (PagerPageListener reads revision).
package app.prefs;

public final class AppPrefs {
    public static int revision;

    private AppPrefs() {
    }
}
