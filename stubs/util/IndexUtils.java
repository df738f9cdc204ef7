// Stand-in for kotlin.collections.CollectionsKt under a renamed name: throwIndexOverflow hands on
// to the real one.
package util;

import kotlin.collections.CollectionsKt;

public final class IndexUtils {
    private IndexUtils() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
