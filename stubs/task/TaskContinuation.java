// Stand-in for Play services' tasks Continuation: getNullResult(task) is then(task).
package task;

public interface TaskContinuation {
    Object getNullResult(PendingTask task);
}
