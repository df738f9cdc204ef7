// Stand-in for the measurement library's flag constants that the session controller checks.
package app.event;

public final class Flags {
    public static final Object resetOnSessionExpiry = new Object();
    public static final Object backgroundSessionParam = new Object();
    public static final Object sessionReferrerEvent = new Object();

    private Flags() {
    }
}
