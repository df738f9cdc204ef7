// Stand-in for Firebase's AnalyticsConnector.AnalyticsConnectorHandle as AnalyticsConnectorImpl
// returns it: the connector and the origin it registered.
package registration;

import app.service.ServiceCache;

public final class RegistrationHandle {
    public final ServiceCache connector;
    public final String origin;

    public RegistrationHandle(ServiceCache connector, String origin) {
        this.connector = connector;
        this.origin = origin;
    }
}
