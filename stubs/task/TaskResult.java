// Stand-in for Play services' TaskCompletionSource: complete(result) is setResult.
package task;

public abstract class TaskResult {
    public abstract void complete(Object result);
}
