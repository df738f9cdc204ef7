// Stand-in for an R8-renamed static field read whose value nothing uses (Navigator reads state).
package app.common;

public final class UiMetrics {
    public static int state;

    private UiMetrics() {
    }
}
