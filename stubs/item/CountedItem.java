// Stand-in for the font entry (androidx.core's FontInfo / FontFileResourceEntry) that
// TypefaceCompat's style extractor reads: count is its weight, flagged whether it is italic.
package item;

public final class CountedItem {
    public final int count;
    public final boolean flagged;

    public CountedItem(int count, boolean flagged) {
        this.count = count;
        this.flagged = flagged;
    }
}
