// Stand-in for an R8-kept static field of androidx.lifecycle (read only to initialise its class).
package androidx.lifecycle;

public final class j0_2 {
    public static int b;

    private j0_2() {
    }
}
