// Stand-in for the ad library's flag registry: instance is the singleton, flags.a(flag) reads a
// flag. Each flag constant (see xe) is its own default value and no remote configuration exists,
// so a read answers the default.
package app.ads;

public final class AdSettings {
    public static final AdSettings instance = new AdSettings();

    public final Flags flags = new Flags();

    private AdSettings() {
    }

    /** The registry's flag reader (the sources do not name its type). */
    public static final class Flags {
        public Object a(Object flag) {
            return flag;
        }
    }
}
