// Stand-in for the ad library's latency listener interface.
package app.ui.viewtree;

public interface LatencyListener {
    void recordLatency(int kind, long startMillis);

    void recordEvent(int kind, long startMillis, String name);
}
