// Stand-in for kotlinx.coroutines.ThreadLocalEventLoop: current() is the calling thread's loop.
package concurrency;

public final class LoopHolder {
    private static final ThreadLocal<EventLoopState> LOOP = new ThreadLocal<>();

    private LoopHolder() {
    }

    public static EventLoopState current() {
        EventLoopState loop = LOOP.get();
        if (loop == null) {
            loop = new EventLoopState();
            LOOP.set(loop);
        }
        return loop;
    }
}
