// Stand-in for kotlin.jvm.functions.Function2 under its R8 name: f(a, b) is invoke(a, b).
package ea;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R f(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return f(first, second);
    }
}
