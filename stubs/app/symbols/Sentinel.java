// Stand-in for kotlinx.coroutines.internal.Symbol (final in the library): a named marker object.
package app.symbols;

public final class Sentinel {
    public final String symbol;

    public Sentinel(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + this.symbol + ">";
    }
}
