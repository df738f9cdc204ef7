// Stand-in for AbstractResolvableFuture.Listener (androidx concurrent-futures).
package futures;

public final class ListenerNode {
}
