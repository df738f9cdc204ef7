// Stand-in for kotlin.text.StringsKt under a renamed name: trim, indexOf (the $default form with its
// mask), matches (equals ignoring case) and isBlank hand on to the real functions.
package text;

import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    public static boolean matches(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
