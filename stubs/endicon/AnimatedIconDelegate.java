// Stand-in for a Material text-field end-icon delegate under a renamed name; only an unreached
// library branch of androidx.activity.MultiActionRunnable uses it.
package endicon;

public final class AnimatedIconDelegate {
    public void animateIcon(boolean animate) {
    }
}
