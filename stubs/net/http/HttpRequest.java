// Stand-in for okhttp3.Request as the interceptor chain holds it: method is the HTTP method.
package net.http;

public class HttpRequest {
    public String method;
}
