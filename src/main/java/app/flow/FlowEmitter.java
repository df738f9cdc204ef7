/*
 * Callback that receives each value of a collected flow, with a completion for a suspended call.
 */
package app.flow;

import app.callback.CompletionCallback;

public interface FlowEmitter {
    Object emit(Object obj, CompletionCallback completion);
}
