// Stand-in for kotlin.jvm.functions.Function1 over a Boolean under a renamed name: call(value) is
// invoke(value). Raw like kotlin.jvm.functions.Function1, so R8 lambdas on kotlin.jvm.internal.Lambda can implement it.
package functions;

@SuppressWarnings("rawtypes")
public interface ValueCallback extends kotlin.jvm.functions.Function1 {
    Object call(boolean value);

    @Override
    default Object invoke(Object value) {
        return call((Boolean) value);
    }
}
