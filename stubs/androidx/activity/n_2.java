// Stand-in for androidx.activity.ComponentActivity under its R8 name (only an unreached library
// branch of androidx.activity.MultiActionRunnable uses it); it extends the real ComponentActivity.
package androidx.activity;

public abstract class n_2 extends ComponentActivity {
}
