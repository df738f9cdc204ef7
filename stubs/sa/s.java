// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine under its R8 name. Only the unreached
// kotlinx copy in app.manage.ControlEventHandler uses it (an instanceof test), so it has the
// shortest body.
package sa;

public abstract class s {
}
