// Stand-in for ResourcesCompat's framework fallback (Api23Impl.getColorStateList).
package res;

import android.content.res.ColorStateList;
import android.content.res.Resources;

public final class FrameworkColors {
    private FrameworkColors() {
    }

    public static ColorStateList getColorStateList(Resources resources, int id, Resources.Theme theme) {
        return resources.getColorStateList(id, theme);
    }
}
