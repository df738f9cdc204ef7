// Stand-in for the measurement library's host (its service): whether collection is enabled.
// Nothing creates one.
package app.event;

public abstract class MeasurementHost {
    public abstract boolean isCollectionEnabled();
}
