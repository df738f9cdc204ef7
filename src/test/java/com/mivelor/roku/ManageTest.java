package com.mivelor.roku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mivelor.roku.data.dao.entity.Device;
import com.mivelor.roku.ui.activity.ConnectActivity;
import com.mivelor.roku.ui.activity.EditActivity;
import com.mivelor.roku.ui.activity.ManageActivity;
import com.mivelor.roku.ui.activity.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import app.data.DatabaseManager;
import app.data.DeviceMapper;
import app.feedback.RokuTarget;
import app.manage.DeviceViewHolder;
import app.manage.LaunchMode;
import events.DeviceAddedEvent;

/** The saved devices with their online state and menu on the manage screen; renaming one. */
public class ManageTest extends ScreenTest {
    @Test
    public void listShowsOnlineStateAndSwitchesToAnOnlineDevice() throws Exception {
        // Each save makes its device current and lists it above earlier ones, so "Away TV" is row
        // 0 and current.
        Device tv = save(standInTarget());
        Device away = save(offlineTarget());
        ManageActivity manage = start(ManageActivity.class, null);

        RecyclerView list = manage.binding.deviceRecycler;
        // Row 1 counts as ready only once its status query has answered "Online".
        await(() -> list.getChildCount() == 2 && online(list, 1));
        assertTrue(device.requests().contains("GET /query/device-info"));
        assertEquals("Away TV", row(list, 0).deviceName.getText().toString());
        assertEquals("Offline", row(list, 0).statusText.getText().toString());
        assertEquals("Living Room TV", row(list, 1).deviceName.getText().toString());

        // Switching is offered only for an online device that is not the current one.
        assertFalse(menuEntry(row(list, 0), "Switch").hasOnClickListeners());
        // Every menuEntry call opens a new popup, so this one is closed first.
        popup().dismiss();
        // The query count is taken before switching, so the wait below needs a fresh query from
        // the reloaded list.
        long queries = infoQueries();
        menuEntry(row(list, 1), "Switch").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(tv.getId(), DatabaseManager.currentDevice().getId());
        // Switching clears the current flag on the device that held it.
        assertFalse(((Device) DatabaseManager.deviceDao().load(away.getId())).getCurrent());
        assertEquals(standInTarget().getIdentifier(), RemoteApp.sharedState.getIdentifier());
        assertEquals("Switched to Living Room TV", ShadowToast.getTextOfLatestToast());

        // The list is shown again; the device now current is not offered again.
        await(() -> infoQueries() > queries && online(list, 1));
        assertFalse(menuEntry(row(list, 1), "Switch").hasOnClickListeners());
    }

    @Test
    public void deleteAsksFirstThenRemovesTheDeviceAndHandsCurrentOn() throws Exception {
        Device tv = save(standInTarget());
        Device away = save(offlineTarget());
        ManageActivity manage = start(ManageActivity.class, null);
        RecyclerView list = manage.binding.deviceRecycler;
        await(() -> list.getChildCount() == 2);

        menuEntry(row(list, 0), "Delete").performClick();
        // The Delete entry only asks. Cancelling leaves both records in place.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to delete this device?",
                ((TextView) confirm.findViewById(R.id.dialog_message)).getText().toString());
        confirm.findViewById(R.id.dialog_negative_button).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(2, DatabaseManager.getAllDevices().size());

        idleFor(1000); // past the menu button's click debounce
        menuEntry(row(list, 0), "Delete").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(DatabaseManager.deviceDao().load(away.getId()));
        // "Away TV" was current; deleting it hands current to the remaining device.
        assertEquals(tv.getId(), DatabaseManager.currentDevice().getId());
        assertEquals(standInTarget().getIdentifier(), RemoteApp.sharedState.getIdentifier());
        assertEquals(1, manage.deviceAdapter.getItemCount());
        assertEquals("Living Room TV", row(list, 0).deviceName.getText().toString());
    }

    @Test
    public void addOpensTheConnectScreenAndListsTheDeviceItSaves() throws Exception {
        save(standInTarget());
        ManageActivity manage = start(ManageActivity.class, null);
        RecyclerView list = manage.binding.deviceRecycler;
        await(() -> list.getChildCount() == 1);

        manage.binding.newDeviceButton.performClick();
        Intent connect = shadowOf(manage).getNextStartedActivity();
        assertEquals(ConnectActivity.class.getName(), connect.getComponent().getClassName());
        // The connect screen learns it was opened by hand from the "arg_launch_mode" extra.
        assertEquals(LaunchMode.MANUAL, connect.getSerializableExtra("arg_launch_mode"));

        // A device the connect screen saves meanwhile comes to the top of the list, and becomes
        // current: the one before it can now be switched to.
        save(offlineTarget());
        await(() -> list.getChildCount() == 2 && online(list, 1));
        assertEquals("Away TV", row(list, 0).deviceName.getText().toString());
        assertTrue(menuEntry(row(list, 1), "Switch").hasOnClickListeners());
        popup().dismiss();

        manage.titlebar.rightButton.performClick();
        Intent settings = shadowOf(manage).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
    }

    // Renaming a saved device, and the rules its save keeps.

    @Test
    public void renameFromTheManageMenuWithAQuickNameIsSavedAndListed() throws Exception {
        Device tv = save(standInTarget());
        ManageActivity manage = start(ManageActivity.class, null);
        RecyclerView list = manage.binding.deviceRecycler;
        await(() -> list.getChildCount() == 1);
        menuEntry(row(list, 0), "Rename").performClick();
        EditActivity edit = follow(manage, EditActivity.class);
        // The record to edit is passed by id in "arg_record_id".
        assertEquals((long) tv.getId(), edit.getIntent().getLongExtra("arg_record_id", 0));

        assertEquals("Living Room TV", name(edit).getText().toString());
        // The counter shows the name's length: "Living Room TV" is 14 characters, "Den" 3,
        // "Bedroom" 7.
        assertEquals("14", counter(edit).getText().toString());
        name(edit).setText("Den");
        assertEquals("3", counter(edit).getText().toString());
        edit.findViewById(R.id.edit_device_button_bedroom).performClick();
        assertEquals("Bedroom", name(edit).getText().toString());
        assertEquals("7", counter(edit).getText().toString());

        edit.findViewById(R.id.edit_device_button_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isFinishing());
        Device saved = (Device) DatabaseManager.deviceDao().load(tv.getId());
        assertEquals("Bedroom", saved.getName());
        // The stored target JSON is rewritten too, so the record and its target never disagree on
        // the name.
        assertEquals("Bedroom", DeviceMapper.toTarget(saved).name);
        assertEquals("Bedroom", row(list, 0).deviceName.getText().toString());
    }

    @Test
    public void counterHighlightsTheMaximumThatTheFieldKeeps() {
        Device tv = save(standInTarget());
        EditActivity edit = start(EditActivity.class, editIntent(tv.getId()));
        int max = edit.getResources().getInteger(R.integer.device_name_max_length);

        // This text is 26 characters, so the test relies on device_name_max_length being below 26.
        // The field cuts the text and the counter turns to the highlight colour.
        name(edit).setText("Living Room Television set");
        assertEquals(max, name(edit).getText().length());
        assertEquals(String.valueOf(max), counter(edit).getText().toString());
        assertEquals(edit.getColor(R.color.highlight_color), counter(edit).getCurrentTextColor());
        name(edit).setText("Den");
        assertEquals(edit.getColor(R.color.white_30), counter(edit).getCurrentTextColor());
    }

    @Test
    public void emptyNameToastsAndTakenNameGetsANumber() throws Exception {
        save(standInTarget());
        Device away = save(offlineTarget());
        EditActivity edit = start(EditActivity.class, editIntent(away.getId()));

        // A blank name counts as empty. The record is unchanged and the screen stays open.
        name(edit).setText("   ");
        edit.findViewById(R.id.edit_device_button_save).performClick();
        assertEquals("The name can't be empty", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("Away TV", ((Device) DatabaseManager.deviceDao().load(away.getId())).getName());

        idleFor(1000); // past the save button's click debounce
        // The spaces are trimmed first, then the name is found taken and numbered " (1)".
        name(edit).setText(" Living Room TV ");
        edit.findViewById(R.id.edit_device_button_save).performClick();
        assertTrue(edit.isFinishing());
        Device saved = (Device) DatabaseManager.deviceDao().load(away.getId());
        assertEquals("Living Room TV (1)", saved.getName());
        assertEquals("Living Room TV (1)", DeviceMapper.toTarget(saved).name);
    }

    @Test
    public void aRecordThatIsGoneToastsAndCloses() {
        // A fresh database has no record 42.
        EditActivity edit = start(EditActivity.class, editIntent(42L));
        assertEquals("Could not load the data", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
    }

    private static Intent editIntent(long id) {
        return new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("arg_record_id", id);
    }

    private static EditText name(EditActivity edit) {
        return edit.findViewById(R.id.edit_device_name);
    }

    private static TextView counter(EditActivity edit) {
        return edit.findViewById(R.id.edit_device_counter);
    }

    /** Saves a found device as ConnectActivity.connectToDevice does for a new one. */
    private static Device save(RokuTarget target) {
        // The unique name is chosen first and written into both the record and the target, as a
        // new device gets it.
        String name = DatabaseManager.uniqueName(target.name, -1L);
        Device device = new Device();
        device.setName(name);
        target.name = name;
        device.setTarget(new Gson().toJson(target));
        // Adding the device count keeps two saves in the same millisecond in order.
        device.setTimestamp(System.currentTimeMillis() + DatabaseManager.getAllDevices().size());
        // insert returns the new id. It is set on the entity before the event and registration use
        // it.
        device.setId(DatabaseManager.deviceDao().insert(device));
        // The event lets an open manage screen list the device; registering makes it current.
        EventBus.getDefault().post(new DeviceAddedEvent(device));
        DatabaseManager.register(device);
        return device;
    }

    private RokuTarget standInTarget() {
        // Its address is the running device, so its status query answers and the row shows
        // "Online".
        return new RokuTarget(device.location(), "29600009-5406-1005-8080-0123456789ab", "X00400000001",
                "S00000000001", "d8:31:34:00:00:01", "d8:31:34:00:00:02", "Stand-in TV 4K", "Living Room TV",
                "true", "false");
    }

    /** A device at a local port where nothing listens. */
    private static RokuTarget offlineTarget() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        return new RokuTarget("http://127.0.0.1:" + port + "/", "udn-away", "X00400000009", "S00000000009",
                "d8:31:34:00:00:09", "", "Stand-in Stick", "Away TV", "false", "true");
    }

    private static DeviceViewHolder row(RecyclerView list, int position) {
        // This is null while the row is not laid out, which online() allows for.
        return (DeviceViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private long infoQueries() {
        return device.requests().stream().filter("GET /query/device-info"::equals).count();
    }

    private static boolean online(RecyclerView list, int position) {
        DeviceViewHolder row = row(list, position);
        // getText returns a CharSequence, hence contentEquals rather than equals.
        return row != null && "Online".contentEquals(row.statusText.getText());
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens the row's menu and finds the entry with this title. */
    private static View menuEntry(DeviceViewHolder row, String title) {
        row.deviceMenu.performClick();
        ViewGroup holder = popup().getContentView().findViewById(R.id.popup_action_holder);
        for (int i = 0; i < holder.getChildCount(); i++) {
            View entry = holder.getChildAt(i);
            if (entry instanceof TextView && title.contentEquals(((TextView) entry).getText())) return entry;
        }
        throw new AssertionError("no menu entry " + title);
    }
}
