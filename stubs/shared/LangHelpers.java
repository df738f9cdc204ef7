// Stand-in for an R8-merged static facade of the Kotlin runtime: entriesOf is
// kotlin.enums.EnumEntriesKt.enumEntries, failureOf is kotlin.ResultKt.createFailure.
package shared;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import results.FailedResult;

public final class LangHelpers {
    private LangHelpers() {
    }

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    public static Object failureOf(Throwable exception) {
        return new FailedResult(exception);
    }
}
