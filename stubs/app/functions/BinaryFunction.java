// Stand-in for kotlin.jvm.functions.Function2 under a renamed name; it extends the real one.
package app.functions;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
