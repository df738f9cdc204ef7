// Stand-in for kotlin.coroutines.EmptyCoroutineContext under its R8 name: a is INSTANCE. Every
// CoroutineContext call hands on to the real empty context; the R8-named ones answer the same way.
package w9;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class i_2 implements h_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    @Override
    public f_2 w(g_2<?> key) {
        return null;
    }

    @Override
    public Object g(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public h_2 y(h_2 context) {
        return context;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return EmptyCoroutineContext.INSTANCE.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return EmptyCoroutineContext.INSTANCE.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return EmptyCoroutineContext.INSTANCE.plus(context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return EmptyCoroutineContext.INSTANCE.minusKey(key);
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
