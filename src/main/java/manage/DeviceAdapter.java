package manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivelor.roku.R;
import com.mivelor.roku.data.dao.entity.Device;
import com.mivelor.roku.ui.activity.ManageActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import app.data.DeviceMapper;
import app.feedback.ConnectMode;
import app.feedback.RokuTarget;
import app.manage.DeviceAction;
import app.manage.DeviceOnlineHandler;
import app.manage.DeviceViewHolder;
import app.task.ActionTask;
import app.ui.dialog.DialogBuilder;
import app.util.MiscUtils;

/**
 * The saved devices of the manage screen. Each row shows the device name and its online state, and
 * its menu button opens a popup with switch, rename and delete.
 */
public final class DeviceAdapter extends RecyclerView.Adapter<DeviceViewHolder> {
    public final ManageActivity activity;
    public final CopyOnWriteArrayList<Device> devices = new CopyOnWriteArrayList<>();

    public DeviceAdapter(ManageActivity activity) {
        this.activity = activity;
    }

    /**
     * The whole list changed; the name the callers use for notifyDataSetChanged.
     */
    public final void notifyListChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_device, parent, false);
        return new DeviceViewHolder(activity, view);
    }

    /**
     * The row starts offline with the switch entry disabled; the device-info query answers on the
     * main thread and DeviceOnlineHandler then shows the online state and enables switching.
     */
    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        Device device = devices.get(position);
        Context context = holder.itemView.getContext();
        holder.deviceName.setText(device.getName());
        holder.statusIcon.setImageResource(R.drawable.pic_offline);
        holder.statusText.setText(R.string.label_offline);

        DialogBuilder menu = new DialogBuilder(context);
        menu.anchor = holder.deviceMenu;
        menu.addAction(context.getString(R.string.menu_switch), false, new DeviceAction(activity, device, 0));
        menu.addAction(context.getString(R.string.menu_rename), true, new DeviceAction(activity, device, 1));
        menu.addAction(context.getString(R.string.menu_delete), true, new DeviceAction(activity, device, 2));
        MiscUtils.setOnClick(holder.deviceMenu, new ActionTask(6, menu));

        RokuTarget target = DeviceMapper.toTarget(device);
        if (target != null) {
            target.queryDeviceInfo(ConnectMode.NORMAL, new DeviceOnlineHandler(holder, activity, menu, context, device));
        }
    }
}
