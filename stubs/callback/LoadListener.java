// Stand-in for the ad library's load callback of a full-screen format.
package callback;

public interface LoadListener {
}
