// Stand-in for the fold operation inside kotlin's CoroutineContext.plus: adds each element to the
// accumulated context.
package contexts;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextOps {
    public static final Function2<Object, CoroutineContext.Element, Object> COMBINE =
            (acc, element) -> acc == null ? element : ((CoroutineContext) acc).plus(element);

    private ContextOps() {
    }
}
