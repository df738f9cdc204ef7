// Stand-in for the Firebase analytics connector's in-app-messaging ("fiam") listener handler (zze).
package fiam;

import listener.ConnectorListener;
import measurement.MeasurementClient;

public final class FiamHandler {
    public final MeasurementClient client;
    public final ConnectorListener listener;

    public FiamHandler(MeasurementClient client, ConnectorListener listener) {
        this.client = client;
        this.listener = listener;
    }
}
