// Stand-in for the R8-merged lambdas of kotlinx CoroutineContextKt.foldCopies: g is
// hasCopyableElements ({ result, element -> result || element is CopyableThreadContextElement }),
// f_3 adds each element to the folded context without copying it.
package t0;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class s {
    public static final Function2<Object, Object, Object> g =
            (result, element) -> (Boolean) result || element instanceof CopyableThreadContextElement;
    public static final Function2<Object, Object, Object> f_3 =
            (result, element) -> ((kotlin.coroutines.CoroutineContext) result).plus((kotlin.coroutines.CoroutineContext) element);

    private s() {
    }
}
