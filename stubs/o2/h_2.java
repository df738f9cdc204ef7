// Stand-in for an R8-merged lambda singleton class: I is the function that does nothing.
package o2;

public final class h_2 implements kotlin.jvm.functions.Function0<Object> {
    public static final h_2 I = new h_2();

    private h_2() {
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
