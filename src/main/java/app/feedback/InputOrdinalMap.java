/*
 * Maps the ordinals of five RokuKey input keys, INPUT_HDMI1 to INPUT_HDMI4 and INPUT_AV1, to case
 * numbers 1 to 5. Any other RokuKey ordinal keeps 0. The array is sized by values().length, so any
 * key's ordinal is in range. Each store is guarded on its own against NoSuchFieldError.
 */
package app.feedback;

public abstract class InputOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RokuKey.values().length];
        try {
            mapping[RokuKey.INPUT_HDMI1.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RokuKey.INPUT_HDMI2.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RokuKey.INPUT_HDMI3.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RokuKey.INPUT_HDMI4.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RokuKey.INPUT_AV1.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
