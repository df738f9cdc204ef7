// Stand-in for the measurement SDK's AppMeasurementSdk; it measures nothing.
package measurement;

public class MeasurementClient {
}
