// Stand-in for kotlinx.coroutines.DispatchedTask: takeState, getExceptionalResult (exceptionOf)
// and getSuccessfulResult (resultOf).
package concurrency;

public abstract class QueuedTask<T> {
    public abstract Object takeState();

    public abstract Throwable exceptionOf(Object state);

    public abstract <R> R resultOf(Object state);
}
