// Stand-in for Play services' GmsClient under a renamed name: getService() is the bound service
// interface. Nothing creates one.
package service;

import api.ApiClient;

public abstract class ServiceClient implements ApiClient {
    public abstract Object getService();
}
