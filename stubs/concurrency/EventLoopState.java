// Stand-in for kotlinx.coroutines.EventLoop's unconfined part: use count, queue of unconfined
// tasks, and running the next queued task.
package concurrency;

import collect.ArrayQueue;

public class EventLoopState {
    public long useCount;
    public ArrayQueue unconfinedQueue;

    public void incrementUseCount(boolean unconfined) {
        this.useCount += unconfined ? 0x100000000L : 1L;
    }

    public void decrementUseCount(boolean unconfined) {
        // Reaching zero uses does not shut the loop down here, unlike kotlinx's EventLoop.
        this.useCount -= unconfined ? 0x100000000L : 1L;
    }

    public boolean processNextUnconfined() {
        ArrayQueue queue = this.unconfinedQueue;
        Object task = queue == null ? null : queue.pollFirst();
        if (task == null) {
            return false;
        }
        ((Runnable) task).run();
        return true;
    }
}
