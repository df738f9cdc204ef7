// Stand-in for androidx.activity's fully-drawn executor (a newer activity library's internal class,
// b = its pending Runnable) under its R8 name; only an unreached library branch of MultiActionRunnable uses it.
package androidx.activity;

public final class m_2 {
    public Runnable b;
}
