// Stand-in for the ad library's request configuration handed to a format's loader. Nothing reads
// its content.
package loading;

public class RequestConfig {
}
