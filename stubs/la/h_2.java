// Stand-in for an R8-merged lambda of kotlinx CoroutineContextKt.foldCopies (kind 2): adds each
// element to the folded context; b is the leftover context ref, c whether a new coroutine starts.
// Copyable thread-context elements are added as they are, not copied.
package la;

import kotlin.jvm.functions.Function2;

public final class h_2 implements Function2<Object, Object, Object> {
    public final int a;
    public final kotlin.jvm.internal.Ref.ObjectRef<Object> b;
    public final boolean c;

    public h_2(int kind, kotlin.jvm.internal.Ref.ObjectRef<Object> leftover, boolean isNewCoroutine) {
        this.a = kind;
        this.b = leftover;
        this.c = isNewCoroutine;
    }

    @Override
    public Object invoke(Object result, Object element) {
        return ((kotlin.coroutines.CoroutineContext) result).plus((kotlin.coroutines.CoroutineContext) element);
    }
}
