// Stand-in for kotlinx.coroutines.internal.Segment under its R8 name (the real class is internal):
// c is the id, c() isRemoved, d() remove. Nothing subclasses it.
package sa;

public abstract class t_2<S extends t_2<S>> extends c_2<S> {
    public final long c;

    protected t_2(long id) {
        this.c = id;
    }

    public abstract boolean c();

    public abstract void d();
}
