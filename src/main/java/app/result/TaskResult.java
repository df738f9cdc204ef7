/*
 * Records a task outcome as a success flag, an optional message and an optional cause, with
 * execute as a no-op hook for subclasses.
 */
package app.result;

public class TaskResult {

    public static final TaskResult SUCCESS = new TaskResult(true, null, null);
    public final boolean success;
    public final Throwable error;
    public final String message;

    /**
     * The first argument is the success flag and the second is the message, despite the parameter
     * names.
     */
    public TaskResult(boolean message, String flag, Exception cause) {
        this.success = message;
        this.message = flag;
        this.error = cause;
    }

    public static TaskResult failure(String message) {
        return new TaskResult(false, message, null);
    }

    public static TaskResult failureWithCause(String cause, Exception error) {
        return new TaskResult(false, cause, error);
    }

    public void execute() {
    }
}
