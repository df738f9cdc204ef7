// Stand-in for kotlin.collections.CollectionsKt under its R8 name: s0 is collectionSizeOrDefault(10).
package la;

import kotlin.collections.CollectionsKt;

public final class e_2 {
    private e_2() {
    }

    public static int s0(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
