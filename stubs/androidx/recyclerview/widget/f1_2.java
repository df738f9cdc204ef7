// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under its R8 name; it extends
// the real ViewHolder, so the row holders work with the real RecyclerView.Adapter.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class f1_2 extends RecyclerView.ViewHolder {
    public f1_2(View itemView) {
        super(itemView);
    }
}
