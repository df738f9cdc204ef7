// Stand-in for kotlin.coroutines.CoroutineContext under its R8 name, extending the real interface:
// w(key) is get, g(initial, op) is fold, y(context) is plus.
package w9;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface h_2 extends CoroutineContext {
    f_2 w(g_2<?> key);

    Object g(Object initial, Function2 operation);

    h_2 y(h_2 context);
}
