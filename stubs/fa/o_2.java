// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its R8 name: the field a is element.
package fa;

public final class o_2<T> {
    public T a;
}
