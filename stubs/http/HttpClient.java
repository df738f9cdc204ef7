// Stand-in for okhttp3.OkHttpClient under a renamed name; it extends the real client.
package http;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    public HttpClient() {
        super();
    }

    public HttpClient(HttpClientBuilder builder) {
        super(builder.builder);
    }
}
