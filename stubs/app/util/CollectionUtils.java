// Stand-in for kotlin.collections.CollectionsKt under the name the ad classes use: getOrNull hands
// on to the real one.
package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
