// Stand-in for androidx.core's FontInfo-style item read by TypefaceCompat's StyleExtractor:
// count is its weight, flagged whether it is italic.
package item;

public final class CountedItem {
    public final int count;
    public final boolean flagged;

    public CountedItem(int count, boolean flagged) {
        this.count = count;
        this.flagged = flagged;
    }
}
