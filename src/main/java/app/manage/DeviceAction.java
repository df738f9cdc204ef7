/*
 * Runs one of four device operations from the manage screen, chosen by the action code: 0 makes
 * the device current, 1 opens its edit screen, 2 asks for delete confirmation, and any other value
 * deletes it. The confirmation dialog's OK handler is a new DeviceAction with code 3, so the
 * delete branch runs only after the user confirms. The switch and delete branches both reload the
 * adapter's device list from the database. When the current device changes, they store the mapped
 * target in RemoteApp.sharedState and post a DeviceSwitchedEvent.
 */
package app.manage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivelor.roku.R;
import com.mivelor.roku.RemoteApp;
import com.mivelor.roku.data.dao.entity.Device;
import com.mivelor.roku.ui.activity.EditActivity;
import com.mivelor.roku.ui.activity.ManageActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import manage.DeviceAdapter;

import app.feedback.RokuTarget;
import app.ui.dialog.DialogParams;
import app.ui.dialog.DismissAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import org.greenrobot.eventbus.EventBus;
import callbacks.IndexedCallback;
import cancellation.DialogCancelListener;
import kotlin.collections.CollectionsKt;
import events.DeviceRemovedEvent;
import events.DeviceSwitchedEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.DeviceMapper;
import app.ui.Navigator;
import app.listener.NoOpListener;
import app.toast.Toaster;
import kotlin.Unit;
import app.data.DatabaseManager;
import kotlin.jvm.internal.Intrinsics;
import util.ViewHelpers;

public final class DeviceAction extends Lambda implements Function0 {
    public final int action;
    public final ManageActivity activity;
    public final Device device;

    public DeviceAction(ManageActivity activity, Device device, int action) {
        super(0);
        this.action = action;
        this.activity = activity;
        this.device = device;
    }

    public final void perform() {
        int action = this.action;
        // Starts as 1 and is cleared only when the activity is still alive, so the switch toast is
        // skipped for a destroyed or finishing screen.
        int closing = 1;
        Device device = this.device;
        ManageActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.getClass();
                Intrinsics.checkNotNullParameter(device, "device");
                // The database is updated before the list is reloaded below, so the adapter shows
                // the stored state after the switch.
                DatabaseManager.setCurrent(device);
                // The control screen follows the switch as it does after a delete.
                RokuTarget switched = DeviceMapper.toTarget(device);
                // If the device cannot be mapped to a target, the shared state and listeners keep
                // the old target even though the database now marks this device as current.
                if (switched != null) {
                    RemoteApp.sharedState = switched;
                    EventBus.getDefault().post(new DeviceSwitchedEvent(switched));
                }
                List devices = DatabaseManager.getDevices();
                DeviceAdapter deviceAdapter = activity.deviceAdapter;
                CopyOnWriteArrayList copyOnWriteArrayList = deviceAdapter.devices;
                // The list is cleared and refilled in place, so the adapter keeps the same list
                // object and only needs the change notification.
                copyOnWriteArrayList.clear();
                copyOnWriteArrayList.addAll(devices);
                deviceAdapter.notifyListChanged();
                String string = activity.getString(R.string.toast_device_switched, device.getName());
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    closing = 0;
                }
                if (closing == 0) {
                    Toaster.INSTANCE.show(activity, string, false);
                    break;
                }
                break;
            case 1:
                activity.getClass();
                Intrinsics.checkNotNullParameter(device, "device");
                Bundle bundle = new Bundle();
                Number id = device.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                // The id is unboxed from a Number that was checked non-null, and it is passed to
                // the edit screen as a long under "arg_record_id".
                bundle.putLong("arg_record_id", id.longValue());
                Navigator.startActivityWithExtras(activity, EditActivity.class, bundle);
                break;
            case 2:
                activity.getClass();
                Intrinsics.checkNotNullParameter(device, "device");
                // Code 3 falls into the default branch, so pressing OK performs the actual delete
                // for this same device and activity.
                DeviceAction deviceAction = new DeviceAction(activity, device, 3);
                DialogParams dialogParams = new DialogParams(activity);
                dialogParams.titleRes = R.string.dialog_delete_title;
                int messageRes = R.string.dialog_delete_message;
                dialogParams.messageRes = messageRes;
                dialogParams.onOk = deviceAction;
                int okTextRes = R.string.dialog_delete;
                dialogParams.okTextRes = okTextRes;
                NoOpListener noOpListener = NoOpListener.INSTANCE;
                dialogParams.cancelTextRes = R.string.dialog_cancel;
                dialogParams.onCancel = noOpListener;
                MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
                IndexedCallback showCallback = new IndexedCallback(5, dialogParams);
                DialogCallbackExtKt.onShow(dialog, showCallback);
                dialog.setOnCancelListener(new DialogCancelListener(0, dialog));
                dialog.cancelable(true);
                View view = LayoutInflater.from(dialog.getContext()).inflate(R.layout.inflate_dialog, null, false);
                TextView titleView = view.findViewById(R.id.dialog_title);
                // A zero resource id means no title, so the title view is hidden; here the title
                // is always set and the view is shown.
                if (dialogParams.titleRes == 0) {
                    titleView.setVisibility(View.GONE);
                } else {
                    ViewHelpers.show(titleView);
                    titleView.setText(dialog.getContext().getString(dialogParams.titleRes));
                }
                ((TextView) view.findViewById(R.id.dialog_message)).setText(dialog.getContext().getString(dialogParams.messageRes));
                View negativeButton = view.findViewById(R.id.dialog_negative_button);
                TextView negativeText = view.findViewById(R.id.dialog_negative_text);
                // The cancel button is shown only when cancel text is set; both buttons dismiss
                // through DismissAction, with 1 marking cancel and 0 marking OK.
                if (dialogParams.cancelTextRes == 0) {
                    negativeButton.setVisibility(View.GONE);
                } else {
                    negativeText.setText(dialog.getContext().getString(dialogParams.cancelTextRes));
                    ViewHelpers.show(negativeButton);
                    ViewHelpers.onClick(negativeButton, new DismissAction(dialog, dialogParams, 1));
                }
                ((TextView) view.findViewById(R.id.dialog_positive_text)).setText(dialog.getContext().getString(dialogParams.okTextRes));
                View positiveButton = view.findViewById(R.id.dialog_positive_button);
                ViewHelpers.onClick(positiveButton, new DismissAction(dialog, dialogParams, 0));
                dialog.getConfig().put("md.custom_view_no_vertical_padding", Boolean.FALSE);
                // The inflated layout replaces the default dialog body, so the title, message and
                // both buttons all come from R.layout.inflate_dialog.
                dialog.getView().getContentLayout().addCustomView(null, view, false, false, false);
                dialog.show();
                break;
            default:
                Intrinsics.checkNotNullParameter(device, "device");
                try {
                    DatabaseManager.getDao().delete(device);
                    EventBus.getDefault().post(new DeviceRemovedEvent(device));
                    // A new current device is chosen only if the deleted one was current and at
                    // least one device remains; deleting current A from A, B, C leaves B, C and
                    // makes B current.
                    if (device.getCurrent() && !DatabaseManager.getDevices().isEmpty()) {
                        Device next = (Device) CollectionsKt.first(DatabaseManager.getDevices());
                        DatabaseManager.setCurrent(next);
                        RokuTarget target = DeviceMapper.toTarget(next);
                        if (target != null) {
                            RemoteApp.sharedState = target;
                            EventBus.getDefault().post(new DeviceSwitchedEvent(target));
                        }
                    }
                } catch (Exception e) {
                }
                // The reload runs even if nothing was deleted, keeping the adapter in step with
                // the database.
                List remaining = DatabaseManager.getDevices();
                DeviceAdapter deviceAdapter2 = activity.deviceAdapter;
                CopyOnWriteArrayList copyOnWriteArrayList2 = deviceAdapter2.devices;
                copyOnWriteArrayList2.clear();
                copyOnWriteArrayList2.addAll(remaining);
                deviceAdapter2.notifyListChanged();
                break;
        }
    }

    @Override // Function0
    public final Object invoke() {
        int current = this.action;
        switch (current) {
            case 0:
                perform();
                return Unit.INSTANCE;
            case 1:
                perform();
                return Unit.INSTANCE;
            case 2:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }
}
