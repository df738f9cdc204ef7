// Stand-in for Play services' Preconditions under a renamed name: notNull is checkNotNull.
package concurrent;

public final class Checks {
    private Checks() {
    }

    public static <T> T notNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
