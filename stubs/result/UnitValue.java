// Stand-in for kotlin.Unit under a renamed name: INSTANCE hands on the real kotlin.Unit.INSTANCE.
package result;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
