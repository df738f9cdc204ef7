// Stand-in for kotlinx.coroutines.internal.Symbol (final in the library): a named marker object.
package symbols;

public final class Marker {
    public final String symbol;

    public Marker(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + this.symbol + ">";
    }
}
