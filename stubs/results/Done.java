// Stand-in for kotlin.Unit under a renamed name: INSTANCE hands on the real kotlin.Unit.INSTANCE.
package results;

public final class Done {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Done() {
    }
}
