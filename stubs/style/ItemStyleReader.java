// Stand-in for androidx.core's TypefaceCompatBaseImpl.StyleExtractor (package-private in the real
// library): readCount is getWeight, readFlag isItalic.
package style;

public interface ItemStyleReader {
    int readCount(Object item);

    boolean readFlag(Object item);
}
