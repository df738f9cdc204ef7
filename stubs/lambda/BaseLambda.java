// Stand-in for kotlin.jvm.internal.Lambda under a renamed name (BaseLambda(arity)); it extends the real Lambda.
package lambda;

public abstract class BaseLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
