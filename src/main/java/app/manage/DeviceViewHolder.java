/*
 * Holds the views of one device row in the manage list: the name, the menu button and the status
 * icon and text. They are looked up once from the row view, along with the owning activity, so
 * binding a row needs no further lookups.
 */
package app.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivelor.roku.R;
import com.mivelor.roku.ui.activity.ManageActivity;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public final ManageActivity activity;

    public final View deviceMenu;

    public final TextView deviceName;

    public final ImageView statusIcon;

    public final TextView statusText;

    /**
     * The parent view is the row's root, and it is handed to the superclass before its children
     * are found by id.
     */
    public DeviceViewHolder(ManageActivity activity, View parent) {
        super(parent);
        this.activity = activity;
        this.deviceName = parent.findViewById(R.id.device_name);
        this.deviceMenu = parent.findViewById(R.id.device_menu);
        this.statusIcon = parent.findViewById(R.id.device_status_icon);
        this.statusText = parent.findViewById(R.id.device_status_text);
    }
}
