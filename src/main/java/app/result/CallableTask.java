/*
 * Wraps a callable as a TaskResult with success false and no message; execute runs it and discards
 * whatever it returns.
 */
package app.result;

import java.util.concurrent.Callable;

public final class CallableTask extends TaskResult {

    public final Callable task;

    public CallableTask(StringCallable callable) {
        super(false, null, null);
        this.task = callable;
    }

    @Override
    public final void execute() {
        try {
            this.task.call();
        } catch (Exception e) {
            // Checked exceptions are wrapped unchecked so that execute keeps the base class
            // signature.
            throw new RuntimeException(e);
        }
    }
}
