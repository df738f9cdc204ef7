// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a renamed name: the field value is element.
package lambdas;

public final class ValueRef<T> {
    public T value;
}
