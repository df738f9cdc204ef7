// Stand-in for an R8-renamed static field read whose value nothing uses (DeviceScanner reads revision).
package prefs;

public final class Prefs {
    public static int revision;

    private Prefs() {
    }
}
