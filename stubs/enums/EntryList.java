// Stand-in for kotlin.enums.EnumEntries under a renamed name; it holds the real entries list.
package enums;

import kotlin.enums.EnumEntries;

public final class EntryList<E extends Enum<E>> {
    public final EnumEntries<E> entries;

    public EntryList(EnumEntries<E> entries) {
        this.entries = entries;
    }
}
