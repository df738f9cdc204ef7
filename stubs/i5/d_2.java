// Stand-in for kotlinx.coroutines.internal.Symbol under its R8 name (the real class is internal):
// a named marker value.
package i5;

public final class d_2 {
    public final String a;

    public d_2(String symbol) {
        this.a = symbol;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
