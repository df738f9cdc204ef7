// Stand-in for androidx.core.content.res.ResourcesCompat under a renamed name: getFont hands on;
// a font id that does not resolve gives null, as a font that fails to load does.
package fontcompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class FontCompat {
    private FontCompat() {
    }

    public static Typeface getFont(Context context, int fontRes) {
        try {
            return ResourcesCompat.getFont(context, fontRes);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
