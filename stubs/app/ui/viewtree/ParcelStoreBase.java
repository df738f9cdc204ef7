// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl20 (private in the real library).
package app.ui.viewtree;

public class ParcelStoreBase {
}
