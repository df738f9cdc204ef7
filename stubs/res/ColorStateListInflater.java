// Stand-in for androidx.core.content.res.ColorStateListInflaterCompat.createFromXml; hands on to the
// real one.
package res;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import androidx.core.content.res.ColorStateListInflaterCompat;

import org.xmlpull.v1.XmlPullParser;

public final class ColorStateListInflater {
    private ColorStateListInflater() {
    }

    public static ColorStateList inflate(Resources resources, XmlPullParser parser, Resources.Theme theme)
            throws Exception {
        return ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
    }
}
