// Stand-in for kotlin.Lazy under its R8 name, extending the real interface.
package t9;

public interface d_2<T> extends kotlin.Lazy<T> {
}
