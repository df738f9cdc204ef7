// Stand-in for okhttp3.OkHttpClient.Builder under a renamed name (the real builder is final): every
// setting hands on to a real builder started from the given client.
package http;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClientBuilder {
    public final OkHttpClient.Builder builder;
    public final List<Interceptor> interceptors;

    public HttpClientBuilder(OkHttpClient client) {
        this.builder = client.newBuilder();
        this.interceptors = builder.interceptors();
    }

    /**
     * Starts true even when the given client has retries off; OkHttp's builder copies the client's
     * setting.
     */
    private boolean retryOnFailure = true;

    public boolean getRetryOnFailure() {
        return retryOnFailure;
    }

    public void setRetryOnFailure(boolean retry) {
        retryOnFailure = retry;
        builder.retryOnConnectionFailure(retry);
    }

    public HttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    public HttpClientBuilder readTimeout(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }

    public HttpClientBuilder writeTimeout(long timeout, TimeUnit unit) {
        builder.writeTimeout(timeout, unit);
        return this;
    }
}
