// Stand-in for the measurement library's client that the session controller is built from.
// Nothing creates one.
package app.event;

public abstract class MeasurementClient {
}
