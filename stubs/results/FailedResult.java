// Stand-in for kotlin.Result.Failure under a renamed name (only an unreached library branch uses it).
package results;

public final class FailedResult {
    public final Throwable exception;

    public FailedResult(Throwable exception) {
        this.exception = exception;
    }
}
