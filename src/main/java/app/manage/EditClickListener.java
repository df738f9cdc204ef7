/*
 * Handles click actions on the device rename screen, picked by number. 0 and 1 fill the name field
 * with a preset room name. Any other value saves the typed name: it trims the input, stops on an
 * empty or unchanged name, and asks DatabaseManager for a unique name. It then writes that name
 * into both the device and its serialized target, updates the row, and posts a DeviceUpdatedEvent
 * before the screen closes. The activity's edited flag keeps a second save from starting while one
 * is running.
 */
package app.manage;

import android.text.Editable;

import databinding.ActivityEditBinding;
import com.google.gson.Gson;
import com.mivelor.lib.common.ui.typeface.ImeDetectiveEditText;
import com.mivelor.roku.R;
import com.mivelor.roku.data.dao.entity.Device;
import com.mivelor.roku.ui.activity.EditActivity;

import app.data.DeviceMapper;
import app.event.DeviceUpdatedEvent;
import app.feedback.RokuTarget;
import app.ui.Navigator;
import app.data.DatabaseManager;
import kotlin.jvm.internal.Intrinsics;

public final class EditClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final EditActivity activity;
    public final int action;

    public EditClickListener(EditActivity activity, int action) {
        super(0);
        this.action = action;
        this.activity = activity;
    }

    public final void perform() {
        int action = this.action;
        EditActivity activity = this.activity;
        switch (action) {
            case 0:
                String name = activity.getString(R.string.button_bedroom);
                // The counter is updated with the preset's length before the text is set.
                activity.updateNameCounter(name.length());
                ActivityEditBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImeDetectiveEditText editText = binding.nameEdit;
                editText.setText(name);
                // The cursor is moved to the end; a failure here is ignored because the text is
                // already in place.
                try {
                    editText.setSelection(name.length());
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 1:
                String name2 = activity.getString(R.string.button_living_room);
                activity.updateNameCounter(name2.length());
                ActivityEditBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImeDetectiveEditText editText2 = binding2.nameEdit;
                editText2.setText(name2);
                try {
                    editText2.setSelection(name2.length());
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                // edited acts as a busy flag: a click during a save returns at once. The
                // empty-name, failed and saved paths clear it, while the unchanged-name path
                // finishes the screen without clearing it.
                if (activity.edited) {
                    return;
                }
                activity.edited = true;
                ActivityEditBinding binding3 = activity.binding;
                if (binding3 != null) {
                    Editable text = binding3.nameEdit.getText();
                    String raw;
                    String newName;
                    // A null Editable or null text becomes an empty string and takes the
                    // empty-name path.
                    if (text == null || (raw = text.toString()) == null || (newName = kotlin.text.StringsKt.trim(raw).toString()) == null) {
                        newName = "";
                    }
                    boolean empty = true;
                    if (newName.length() != 0) {
                        empty = false;
                    }
                    if (empty) {
                        Navigator.showToast(activity, R.string.toast_device_empty_name);
                        activity.edited = false;
                        return;
                    }
                    Device device = activity.device;
                    // For example, a device named Bedroom with the input " Bedroom " trims to the
                    // same text, so the screen closes with no write.
                    if (Intrinsics.areEqual(device != null ? device.getName() : null, newName)) {
                        Navigator.finishWithTransition(activity);
                        return;
                    }
                    Device device2 = activity.device;
                    Device saved = null;
                    // With no device, or no target mapped from it, saved stays null and the
                    // failure toast is shown.
                    if (device2 != null) {
                        RokuTarget target = DeviceMapper.toTarget(device2);
                        if (target != null) {
                            Number id = device2.getId();
                            // The device's id is passed along with the typed name, and the
                            // returned unique name, not the typed text, is what gets stored.
                            String uniqueName = DatabaseManager.uniqueName(newName, id.longValue());
                            target.name = uniqueName;
                            // The old values are kept so the in-memory device can be restored if
                            // the update throws.
                            String oldName = device2.getName();
                            String oldTarget = device2.getTarget();
                            try {
                                device2.setName(uniqueName);
                                String json = null;
                                try {
                                    // If serialization throws, json stays null and the device's
                                    // target is set to null before the update.
                                    json = new Gson().toJson(target);
                                } catch (Exception ignored) {
                                }
                                device2.setTarget(json);
                                DatabaseManager.deviceDao().update(device2);
                                saved = device2;
                            } catch (Exception ignored) {
                                // The device keeps its stored name and target, so saving the
                                // same text again is tried again rather than taken as unchanged.
                                device2.setName(oldName);
                                device2.setTarget(oldTarget);
                            }
                        }
                    }
                    if (saved == null) {
                        Navigator.showToast(activity, R.string.toast_device_save_failed);
                        activity.edited = false;
                        return;
                    } else {
                        // Other screens receive the saved device through the default EventBus
                        // before this screen finishes.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new DeviceUpdatedEvent(saved));
                        Navigator.finishWithTransition(activity);
                        activity.edited = false;
                        return;
                    }
                }
                // Reached only when binding was never set, which throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (action) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
