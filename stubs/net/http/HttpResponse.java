// Stand-in for okhttp3.Response (final in the library).
package net.http;

public class HttpResponse {
}
