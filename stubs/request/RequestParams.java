// Stand-in for the ad library's request parameters of a full-screen format.
package request;

public class RequestParams {
}
