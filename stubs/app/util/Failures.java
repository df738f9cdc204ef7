// Stand-in for kotlin's ResultKt.createFailure: wraps a throwable in the real Result failure box.
// of and failure are the two names the callers use for it.
package app.util;

public final class Failures {
    private Failures() {
    }

    public static Object of(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
