// Stand-in for kotlinx-coroutines-play-services' DirectExecutor under its R8 name: a runs each task
// at once.
package va;

import java.util.concurrent.Executor;

public final class a_2 {
    public static final Executor a = Runnable::run;

    private a_2() {
    }
}
