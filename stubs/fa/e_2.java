// Stand-in for kotlin.jvm.internal.FunctionBase under its R8 name, extending the real interface:
// d() is getArity().
package fa;

public interface e_2<R> extends kotlin.jvm.internal.FunctionBase<R> {
    int d();

    @Override
    default int getArity() {
        return d();
    }
}
