package app.manage;

/**
 * Maps ConnectState ordinals to switch case numbers starting at 1. Any state not listed stays 0 and
 * falls to the default branch.
 */
public abstract class ScanStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ConnectState.values().length];
        try {
            mapping[ConnectState.NO_WIFI.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ConnectState.NOTHING_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
