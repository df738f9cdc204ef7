// Stand-in for the Play services tasks library's completion-listener record under its R8 name: the
// executor the listener runs on and the listener.
package i6;

import java.util.concurrent.Executor;

public final class m_2 {
    public final Executor a;
    public final Object b;

    public m_2(Executor executor, Object listener) {
        this.a = executor;
        this.b = listener;
    }
}
