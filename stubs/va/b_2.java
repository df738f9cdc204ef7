// Stand-in for kotlinx-coroutines-play-services' completion listener lambda under its R8 name: it
// holds the continuation the task result goes to.
package va;

public final class b_2 {
    public final na.g_2 a;

    public b_2(na.g_2 continuation) {
        this.a = continuation;
    }
}
