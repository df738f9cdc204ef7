/*
 * Maps ConnectMode ordinals to case numbers, NORMAL to 1 and SPLASH to 2. A NoSuchFieldError for
 * either constant skips that store and leaves its slot at 0.
 */
package app.feedback;

public abstract class ConnectModeOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ConnectMode.values().length];
        try {
            mapping[ConnectMode.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ConnectMode.SPLASH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
