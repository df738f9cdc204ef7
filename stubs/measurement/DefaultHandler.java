// Stand-in for the Firebase analytics connector's default ("clx") listener handler (zzg).
package measurement;

import listener.ConnectorListener;

public final class DefaultHandler {
    public final MeasurementClient client;
    public final ConnectorListener listener;

    public DefaultHandler(MeasurementClient client, ConnectorListener listener) {
        this.client = client;
        this.listener = listener;
    }
}
