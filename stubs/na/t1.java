// Stand-in for kotlinx.coroutines.UndispatchedMarker under its R8 name (the real object is
// internal): the context key that marks an undispatched start; a is the instance.
package na;

public final class t1 implements kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
    public static final t1 a = new t1();

    private t1() {
    }
}
