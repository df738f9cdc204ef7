// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name (the real class is
// internal to the Kotlin library): a continuation. Nothing subclasses it.
package y9;

import kotlin.coroutines.Continuation;

public abstract class c_2 implements Continuation<Object> {
}
