// Stand-in for kotlin.coroutines.Continuation as the suspend frames (app.flow, app.core)
// pass it along (they call none of its members; the frames' own resume is invokeSuspend).
package app.callback;

public interface CompletionCallback {
}
