// Stand-in for the ad library's request configuration of a full-screen format: details is what
// the loader reads.
package request;

public class RequestConfig {
    public Object details;
}
