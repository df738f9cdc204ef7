// Stand-in for kotlin.jvm.functions.Function0 under the name the ad classes use: a no-argument
// callback whose invoke() is the real Function0's.
package app.callbacks;

public interface Callback<R> extends kotlin.jvm.functions.Function0<R> {
}
