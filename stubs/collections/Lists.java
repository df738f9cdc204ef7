// Stand-in for kotlin.collections.CollectionsKt under a renamed name: first(list) hands on to the
// real CollectionsKt.first (throws NoSuchElementException on an empty list).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
