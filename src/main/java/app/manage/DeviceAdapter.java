package app.manage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivelor.roku.R;
import com.mivelor.roku.data.dao.entity.Device;
import com.mivelor.roku.ui.activity.ConnectActivity;

import java.util.ArrayList;
import java.util.List;

import app.data.DatabaseManager;
import app.data.DeviceMapper;
import app.feedback.RokuTarget;

/**
 * The devices found by the connect screen's scan. A row shows the device's name and serial number,
 * marks a device that is already saved, and connects to the device when tapped.
 */
public final class DeviceAdapter extends RecyclerView.Adapter<ScanTargetHolder> {
    public final ConnectActivity activity;
    public final List<RokuTarget> items = new ArrayList<>();

    public DeviceAdapter(ConnectActivity activity) {
        this.activity = activity;
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    public final int count() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ScanTargetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_scan_target, parent, false);
        return new ScanTargetHolder(activity, view);
    }

    @Override
    public void onBindViewHolder(ScanTargetHolder holder, int position) {
        final RokuTarget target = items.get(position);
        holder.nameView.setText(target.name);
        holder.snView.setText(target.serialNumber);
        holder.savedView.setVisibility(savedDevice(target) != null ? View.VISIBLE : View.GONE);
        holder.rootView.setOnClickListener(view -> activity.connectToDevice(target, savedDevice(target)));
    }

    // The saved device that is this target (the last match wins), or null.
    private static Device savedDevice(RokuTarget target) {
        Device found = null;
        for (Device device : DatabaseManager.getAllDevices()) {
            if (target.isSameDevice(DeviceMapper.toTarget(device))) {
                found = device;
            }
        }
        return found;
    }
}
