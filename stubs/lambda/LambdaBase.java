// Stand-in for kotlin.jvm.internal.Lambda under a renamed name (LambdaBase(arity)); it extends the real Lambda.
package lambda;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
