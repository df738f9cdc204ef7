// Stand-in for kotlin.jvm.internal.Lambda under the name the ad classes use; the real Lambda keeps
// the arity.
package app.lambda;

public abstract class LambdaImpl<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaImpl(int arity) {
        super(arity);
    }
}
