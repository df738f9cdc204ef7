// Stand-in for androidx.coordinatorlayout's R.styleable.CoordinatorLayout_Layout; hands on to the
// generated array. Its index order is the one aapt generates (see R.styleable), which need not be
// the order the LayoutParams code assumes.
package styleable;

public final class CoordinatorStyleables {
    public static final int[] layoutParams = androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout;

    private CoordinatorStyleables() {
    }
}
