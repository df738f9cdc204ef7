/*
 * Starts a collection that pushes values into the given emitter, with a completion for a suspended
 * run.
 */
package app.flow;

import app.callback.CompletionCallback;

public interface FlowInvoker {
    Object invoke(FlowEmitter emitter, CompletionCallback completion);
}
