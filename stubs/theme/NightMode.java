// Stand-in for AppCompatDelegate's default night mode under an R8 name; TitlebarActivity reads
// current and uses nothing of it.
package theme;

import androidx.appcompat.app.AppCompatDelegate;

public final class NightMode {
    public static int current = AppCompatDelegate.getDefaultNightMode();

    private NightMode() {
    }
}
