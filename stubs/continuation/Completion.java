// Stand-in for kotlin.coroutines.Continuation as the decompiled suspend frames in app.core pass it
// along (they call none of its members).
package continuation;

public interface Completion {
}
