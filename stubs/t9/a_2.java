// Stand-in for kotlin.Function under its R8 name, extending the real interface.
package t9;

public interface a_2<R> extends kotlin.Function<R> {
}
