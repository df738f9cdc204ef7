// Stand-in for the ad library's holder of the measurement client the proxy forwards to.
package proxy;

public class MeasurementHolder {
    public Object delegate;
}
