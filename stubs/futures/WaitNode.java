// Stand-in for AbstractResolvableFuture.Waiter (androidx concurrent-futures).
package futures;

public final class WaitNode {
}
