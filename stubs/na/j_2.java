// Stand-in for kotlinx.coroutines.ChildHandle under its R8 name, extending the real interface;
// getParent() answers with kotlinx.coroutines.Job. Only the unreached kotlinx copy in
// app.manage.ControlEventHandler uses it.
package na;

public interface j_2 extends kotlinx.coroutines.ChildHandle {
    @Override
    kotlinx.coroutines.Job getParent();
}
