// Stand-in for an R8-merged Runnable lambda (kind 0 runs the given function).
package c9;

import kotlin.jvm.functions.Function0;

public final class f_2 implements Runnable {
    public final int a;
    public final Function0<?> b;

    public f_2(int kind, Function0<?> block) {
        this.a = kind;
        this.b = block;
    }

    @Override
    public void run() {
        b.invoke();
    }
}
