/*
 * Holds the views of one scan result row in the connect screen's list. It looks up the root, name,
 * sn and saved views once when the row is built, so later binds reuse them.
 */
package app.manage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivelor.roku.R;
import com.mivelor.roku.ui.activity.ConnectActivity;

public final class ScanTargetHolder extends RecyclerView.ViewHolder {
    public final ConnectActivity activity;
    public final View rootView;
    public final TextView nameView;
    public final TextView snView;
    public final View savedView;

    public ScanTargetHolder(ConnectActivity activity, View view) {
        super(view);
        this.activity = activity;
        // findViewById returns null for an id that is not in the row layout, and the matching
        // field would then hold null.
        this.rootView = view.findViewById(R.id.scan_target_root);
        this.nameView = (TextView) view.findViewById(R.id.scan_target_name);
        this.snView = (TextView) view.findViewById(R.id.scan_target_sn);
        this.savedView = view.findViewById(R.id.scan_target_saved);
    }
}
