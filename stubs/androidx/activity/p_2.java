// Stand-in for an androidx.activity internal class under its R8 name (c is a static step of it);
// only an unreached library branch of androidx.activity.MultiActionRunnable uses it.
package androidx.activity;

public final class p_2 {
    public static void c(p_2 target) {
    }
}
