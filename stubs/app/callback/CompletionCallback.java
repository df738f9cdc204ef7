// Stand-in for kotlin.coroutines.Continuation as the decompiled flow frames pass it along (they
// call none of its members; the frames' own resume is invokeSuspend).
package app.callback;

public interface CompletionCallback {
}
