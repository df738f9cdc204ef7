// Stand-in for Firebase's AnalyticsConnector.AnalyticsConnectorListener.
package listener;

public interface ConnectorListener {
}
