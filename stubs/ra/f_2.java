// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector under its R8 name: e is its
// collectContext. Only the unreached kotlinx copy in app.manage.ControlEventHandler uses it, so
// it has the shortest body.
package ra;

public final class f_2 {
    public kotlin.coroutines.CoroutineContext e;
}
