// Stand-in for the kotlinx.coroutines.flow operator whose suspending run(value, continuation) the
// OwnedFlowContinuation frame re-enters.
package app.task;

import app.callback.CompletionCallback;

public interface TaskRunner {
    Object run(Object value, CompletionCallback completion);
}
