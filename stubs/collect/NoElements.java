// Stand-in for kotlin.collections.EmptySet; INSTANCE hands on to the real one.
package collect;

import java.util.Set;

public final class NoElements {
    @SuppressWarnings("unchecked")
    public static final Set<Object> INSTANCE = (Set<Object>) (Set<?>) kotlin.collections.EmptySet.INSTANCE;

    private NoElements() {
    }
}
