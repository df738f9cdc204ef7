// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (final in the library): value is element.
package app.refs;

public final class ValueHolder {
    public Object value;
}
