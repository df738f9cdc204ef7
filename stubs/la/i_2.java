// Stand-in for kotlin.text.StringsKt under its R8 name: b1 is trim, w0 is contains.
package la;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    public static CharSequence b1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean w0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
