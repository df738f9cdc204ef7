// Stand-in for Firebase's AnalyticsConnector interface (nothing is registered or sent).
package app.service;

public interface ServiceConnector {
}
