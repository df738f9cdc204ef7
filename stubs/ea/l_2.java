// Stand-in for kotlin.jvm.functions.Function1 under its R8 name: g(x) is invoke(x).
package ea;

public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R g(P value);

    @Override
    default R invoke(P value) {
        return g(value);
    }
}
