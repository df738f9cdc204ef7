// Stand-in for kotlin.Unit under a renamed name: INSTANCE is the unit value (Java cannot alias
// kotlin.Unit, and the callers type it as UnitValue).
package app.unit;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
