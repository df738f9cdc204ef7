// Stand-in for kotlin.jvm.functions.Function0 as a second R8 name (the lazy initializer type),
// extending the real interface.
package w2;

public interface a_2<T> extends kotlin.jvm.functions.Function0<T> {
}
