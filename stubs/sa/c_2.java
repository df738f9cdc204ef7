// Stand-in for kotlinx.coroutines.internal.ConcurrentLinkedListNode under its R8 name (the real
// class is internal): a is the updater of its next link.
package sa;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class c_2<N extends c_2<N>> {
    public static final AtomicReferenceFieldUpdater<c_2, Object> a =
            AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "next");

    public volatile Object next;
}
