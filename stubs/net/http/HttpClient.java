// Stand-in for okhttp3.OkHttpClient's connection settings as the connect interceptor reads them.
package net.http;

public class HttpClient {
    public int pingIntervalMillis;
    public boolean retryOnConnectionFailure = true;
}
