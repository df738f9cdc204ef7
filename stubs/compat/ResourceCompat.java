// Stand-in for androidx.core ResourcesCompat's colour-cache lock under an R8 name; TitlebarActivity
// reads lock and uses nothing of it.
package compat;

public final class ResourceCompat {
    public static final Object lock = new Object();

    private ResourceCompat() {
    }
}
