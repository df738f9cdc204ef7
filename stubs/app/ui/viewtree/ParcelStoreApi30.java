// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl30 (private in the real library).
package app.ui.viewtree;

public class ParcelStoreApi30 extends ParcelStoreApi29 {
}
