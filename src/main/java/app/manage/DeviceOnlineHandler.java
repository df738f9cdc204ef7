/*
 * Handles the online check for one device row on the manage screen. An online result turns the
 * row's status icon and text to the online look, and an offline result leaves them as they are.
 * Either way it updates the row's menu, so the switch action is enabled only for an online device
 * that is not already current.
 */
package app.manage;

import android.content.Context;
import android.widget.ImageView;

import com.mivelor.roku.R;
import com.mivelor.roku.data.dao.entity.Device;
import com.mivelor.roku.ui.activity.ManageActivity;

import java.util.ArrayList;

import app.ui.dialog.Action;
import app.ui.dialog.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceOnlineHandler extends kotlin.jvm.internal.Lambda implements functions.ValueCallback {
    public final Context context;
    public final DialogBuilder menu;
    public final Device device;
    public final ManageActivity activity;
    public final DeviceViewHolder owner;

    public DeviceOnlineHandler(DeviceViewHolder deviceViewHolder, ManageActivity activity, DialogBuilder dialogBuilder, Context context, Device device) {
        super(1);
        this.owner = deviceViewHolder;
        this.activity = activity;
        this.menu = dialogBuilder;
        this.context = context;
        this.device = device;
    }

    @Override
    public final Object call(boolean online) {
        if (online) {
            ImageView imageView = this.owner.statusIcon;
            imageView.setImageResource(R.drawable.pic_online);
            String string = this.activity.getString(R.string.label_online);
            this.owner.statusText.setText(string);
        }
        String string2 = this.context.getString(R.string.menu_switch);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // For example, online and not current gives true, while a current device or an offline one
        // gives false.
        boolean switchable = (this.device.getCurrent() || !online) ? false : true;

        for (Action action : (ArrayList<Action>) this.menu.actions) {
            // Actions are matched by their label, so every action whose name equals the switch
            // string gets the new enable value.
            if (Intrinsics.areEqual(action.name, string2)) {
                action.enable = switchable;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
