// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (final in the library) as distinctUntilChanged
// uses it: element starts at NONE, meaning nothing has been emitted yet.
package app.refs;

public final class CaptureRef {
    public static final Object NONE = new Object();

    public Object element = NONE;
}
