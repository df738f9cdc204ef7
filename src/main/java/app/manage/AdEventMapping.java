/*
 * Builds a lookup table from AdEvent ordinals to switch case numbers: CLICK gives 1, IMPRESSION
 * gives 2, and any other constant keeps the default 0.
 */
package app.manage;

import app.ads.AdEvent;

public abstract class AdEventMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AdEvent.values().length];
        try {
            mapping[AdEvent.CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[AdEvent.IMPRESSION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
