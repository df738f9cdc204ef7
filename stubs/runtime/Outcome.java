// Stand-in for kotlin.Result's exceptionOrNull: the failure box is the real Result.Failure, as
// made by app.util.Failures.
package runtime;

import kotlin.Result;

public final class Outcome {
    private Outcome() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
