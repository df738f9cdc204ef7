// Stand-in for the ad library's stats holder: latencyReporter takes the latency and timing
// events. Nothing creates one.
package adstats;

public abstract class AdStatsHolder {
    public Reporter latencyReporter;

    /** The holder's reporter (the sources do not name its type). */
    public abstract static class Reporter {
        public abstract void reportLatency(int kind, long elapsedMillis);

        public abstract void reportEvent(int kind, long elapsedMillis, Object first, Object second, String name);
    }
}
