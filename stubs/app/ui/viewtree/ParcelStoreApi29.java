// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl29 (private in the real library).
package app.ui.viewtree;

public class ParcelStoreApi29 extends ParcelStoreBase {
}
