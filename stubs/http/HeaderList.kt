// Stand-in for okhttp3.Headers built from its name/value array (the real constructor is private);
// it hands on to a real Headers.
package http

class HeaderList(namesAndValues: Array<String>) {
    val headers: okhttp3.Headers = okhttp3.Headers.headersOf(*namesAndValues)
}
