// Stand-in for kotlin.coroutines.CoroutineContext.Element under its R8 name, extending the real
// interface; getKey() answers with the R8-named key type.
package w9;

import kotlin.coroutines.CoroutineContext;

public interface f_2 extends h_2, CoroutineContext.Element {
    @Override
    g_2<?> getKey();
}
