// Stand-in for androidx.lifecycle.Lifecycle.State under its R8 name (an enum cannot be extended):
// each constant holds the real state.
package androidx.lifecycle;

public final class n_2 {
    public static final n_2 CREATED = new n_2(Lifecycle.State.CREATED);

    public final Lifecycle.State state;

    private n_2(Lifecycle.State state) {
        this.state = state;
    }
}
