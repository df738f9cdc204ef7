// Stand-in for androidx.activity.OnBackPressedCallback under its R8 name.
package androidx.activity;

public abstract class r_2 extends OnBackPressedCallback {
    public r_2(boolean enabled) {
        super(enabled);
    }
}
