/*
 * Builds a lookup table from PagerTab ordinals to switch case numbers: TV gives 1, PANEL gives 2
 * and CHANNEL gives 3. Each assignment is wrapped on its own, so a missing constant leaves only
 * its own slot at 0.
 */
package app.manage;

public abstract class PagerTabMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PagerTab.values().length];
        try {
            mapping[PagerTab.TV.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PagerTab.PANEL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PagerTab.CHANNEL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
