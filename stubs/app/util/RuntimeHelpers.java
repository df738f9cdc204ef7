// Stand-in for an R8-merged static facade of the Kotlin runtime under a renamed name: roundToInt
// is kotlin.math.MathKt.roundToInt, createFailure kotlin.ResultKt.createFailure and
// createEnumEntries kotlin.enums.EnumEntriesKt.enumEntries (through shared.LangHelpers).
package app.util;

import kotlin.enums.EnumEntries;

import kotlin.math.MathKt;

import shared.LangHelpers;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static Object createFailure(Throwable exception) {
        return LangHelpers.failureOf(exception);
    }

    public static <E extends Enum<E>> EnumEntries<E> createEnumEntries(E[] values) {
        return LangHelpers.entriesOf(values);
    }
}
