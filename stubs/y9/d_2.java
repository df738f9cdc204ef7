// Stand-in for kotlin.coroutines.jvm.internal.CoroutineStackFrame under its R8 name, extending the
// real interface: c() is getCallerFrame().
package y9;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public interface d_2 extends CoroutineStackFrame {
    d_2 c();
}
