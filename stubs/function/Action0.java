// Stand-in for kotlin.jvm.functions.Function0 under a renamed name: call() is invoke().
package function;

public interface Action0<R> extends kotlin.jvm.functions.Function0<R> {
    R call();

    @Override
    default R invoke() {
        return call();
    }
}
