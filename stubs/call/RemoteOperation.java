// Stand-in for Play services' RemoteCall: one call on the service client with its completion.
package call;

import api.ApiClient;

public interface RemoteOperation {
    void transactParcelable(ApiClient client, Object completion);
}
