// Stand-in for kotlin.jvm.functions.Function3 under its R8 name, extending the real interface.
package ea;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
