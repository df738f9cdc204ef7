package com.mivelor.roku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mivelor.roku.data.dao.entity.Device;
import com.mivelor.roku.ui.activity.ConnectActivity;
import com.mivelor.roku.ui.activity.ControlActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.data.DatabaseManager;
import app.feedback.RokuTarget;
import app.manage.ConnectState;

/** The connect screen, opened by the control screen when there is no device. */
public class ConnectTest extends ScreenTest {
    /**
     * These are checked against what the found row shows and what is saved for the device.
     */
    private static final String NAME = "Living Room TV";
    private static final String SERIAL = "X00400000001";

    @Test
    public void wifiOffShowsADialogWhoseButtonOpensTheWifiSettings() {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is turned off before the screen opens, so the screen starts in NO_WIFI.
        wifi.setWifiEnabled(false);
        ConnectActivity connect = openConnect();

        assertEquals(ConnectState.NO_WIFI, connect.getState());
        assertEquals(View.VISIBLE, connect.getDialog().getRoot().getVisibility());
        assertEquals(connect.getString(R.string.connect_to_wifi_title), connect.getDialog().headlineView.getText().toString());
        assertEquals(connect.getString(R.string.connect_to_wifi_button), connect.getDialog().buttonTextView.getText().toString());

        connect.getDialog().buttonView.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(connect).getNextStartedActivityForResult();
        assertEquals("android.settings.WIFI_SETTINGS", settings.intent.getAction());
        assertEquals(9527, settings.requestCode);
        // A second of looper time with an empty request list shows that no scan was started.
        idleFor(1000);
        assertEquals(Arrays.asList(), device.requests());
    }

    @Test
    public void discoveryListsTheDeviceFoundWithItsDeviceInfo() throws Exception {
        ConnectActivity connect = openConnect();
        // idleFor runs the delayed main-thread work. await then waits for the discovery running on
        // other threads.
        idleFor(640);
        await(() -> connect.deviceAdapter.getItemCount() == 1);

        // Exactly one search and one device-info query are expected, in that order.
        assertEquals(Arrays.asList("M-SEARCH roku:ecp", "GET /query/device-info"), device.requests());
        assertEquals(device.location(), connect.deviceAdapter.items.get(0).address);
        View row = shownRow(connect);
        assertEquals(NAME, ((TextView) row.findViewById(R.id.scan_target_name)).getText().toString());
        assertEquals(SERIAL, ((TextView) row.findViewById(R.id.scan_target_sn)).getText().toString());
        // The device is not saved yet, so its saved mark stays hidden.
        assertEquals(View.GONE, row.findViewById(R.id.scan_target_saved).getVisibility());
        assertEquals(View.GONE, connect.getDialog().getRoot().getVisibility());
    }

    // The scan ends on its socket's 30 s timeout when nothing answers: this test takes that long.
    @Test
    public void nothingFoundShowsADialogWhoseRetryScansAgain() throws Exception {
        // Kept so the retry can point discovery back at the device that answers.
        String standIn = device.discoveryAddress();
        // This port was bound and then released, so the search goes out but nothing answers it.
        System.setProperty("app.discovery.address", "127.0.0.1:" + closedUdpPort());
        ConnectActivity connect = openConnect();
        idleFor(640);
        // 40 s leaves margin over the scan's 30 s socket timeout.
        waitUntil(40_000, () -> connect.getState() == ConnectState.NOTHING_FOUND);

        assertEquals(View.VISIBLE, connect.getDialog().getRoot().getVisibility());
        assertEquals(connect.getString(R.string.no_device_found_title), connect.getDialog().headlineView.getText().toString());
        assertEquals(connect.getString(R.string.button_retry), connect.getDialog().buttonTextView.getText().toString());

        // Restored before the retry, so the second scan finds the device.
        System.setProperty("app.discovery.address", standIn);
        connect.getDialog().buttonView.performClick();
        assertEquals(ConnectState.SCANNING, connect.getState());
        assertEquals(View.GONE, connect.getDialog().getRoot().getVisibility());
        idleFor(640);
        await(() -> connect.deviceAdapter.getItemCount() == 1);
    }

    // A search that cannot be sent ends the scan at once, and lets go of the Wi-Fi multicast lock.
    @Test
    public void aScanThatFailsReleasesTheMulticastLock() throws Exception {
        // Port 0 cannot be sent to, so the scan fails at once.
        System.setProperty("app.discovery.address", "127.0.0.1:0");
        ConnectActivity connect = openConnect();
        idleFor(640);
        await(() -> connect.getState() == ConnectState.NOTHING_FOUND);

        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // No Wi-Fi lock may stay held after the failed scan.
        assertEquals(0, shadowOf(wifi).getActiveLockCount());
    }

    @Test
    public void tappingAFoundDeviceSavesItMakesItCurrentAndReturnsToControl() throws Exception {
        ControlActivity control = start(ControlActivity.class, null);
        ConnectActivity connect = follow(control, ConnectActivity.class);
        idleFor(640);
        await(() -> connect.deviceAdapter.getItemCount() == 1);
        shownRow(connect).performClick();

        // The tap saves exactly one device and makes it current, with the found address and
        // serial.
        List<Device> saved = DatabaseManager.getAllDevices();
        assertEquals(1, saved.size());
        assertEquals(NAME, saved.get(0).getName());
        assertTrue(saved.get(0).getCurrent());
        RokuTarget stored = new Gson().fromJson(saved.get(0).getTarget(), RokuTarget.class);
        assertEquals(device.location(), stored.address);
        assertEquals(SERIAL, stored.serialNumber);
        assertEquals(NAME, stored.name);
        // The saved target is the same device the app now shares.
        assertTrue(stored.isSameDevice(RemoteApp.sharedState));
        assertEquals(connect.getString(R.string.toast_device_saved), ShadowToast.getTextOfLatestToast());
        assertTrue(connect.isFinishing());
        // Connect finishes while the control screen stays open and shows the shared device.
        assertFalse(control.isFinishing());
        assertSame(RemoteApp.sharedState, control.getCurrentDevice());
    }

    @Test
    public void tappingASavedDeviceUpdatesItAndKeepsItsName() throws Exception {
        // Shares SERIAL with the found device but has an old address and the name Bedroom, so the
        // tap updates this entry.
        RokuTarget old = new RokuTarget("http://127.0.0.1:1/", "", SERIAL, "", "d8:31:34:00:00:01", "",
                "Stand-in TV 4K", "Bedroom", "true", "false");
        // A second device that is current, used to check that the tap moves current away from it.
        Device other = new Device(null, "Other", new Gson().toJson(new RokuTarget("http://127.0.0.1:2/", "", "Y1",
                "", "aa:bb:cc:dd:ee:ff", "", "Stick", "Other", "false", "true")), 2L, true);
        DatabaseManager.deviceDao().insert(new Device(null, "Bedroom", new Gson().toJson(old), 1L, false));
        DatabaseManager.deviceDao().insert(other);

        ConnectActivity connect = openConnect();
        idleFor(640);
        await(() -> connect.deviceAdapter.getItemCount() == 1);
        View row = shownRow(connect);
        assertEquals(View.VISIBLE, row.findViewById(R.id.scan_target_saved).getVisibility());
        row.performClick();

        List<Device> saved = DatabaseManager.getAllDevices();
        // Still two devices: the found one updated the saved entry instead of adding a third.
        assertEquals(2, saved.size());
        Device bedroom = DatabaseManager.currentDevice();
        assertEquals("Bedroom", bedroom.getName());
        RokuTarget stored = new Gson().fromJson(bedroom.getTarget(), RokuTarget.class);
        assertEquals(device.location(), stored.address);
        // The stored name Bedroom is kept over the name the device reports.
        assertEquals("Bedroom", stored.name);
        assertEquals(device.location(), RemoteApp.sharedState.address);
        assertFalse(((Device) DatabaseManager.deviceDao().load(other.getId())).getCurrent());
        assertEquals(connect.getString(R.string.toast_device_connected), ShadowToast.getTextOfLatestToast());
        assertTrue(connect.isFinishing());
    }

    private ConnectActivity openConnect() {
        return follow(start(ControlActivity.class, null), ConnectActivity.class);
    }

    // The first row of the found list, after the list has been laid out.
    private static View shownRow(ConnectActivity connect) {
        RecyclerView list = connect.getBinding().connectFoundRecycler;
        // Measured and laid out by hand at 1080 x 1920, because without a layout pass the
        // RecyclerView has no child rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    private static int closedUdpPort() throws Exception {
        // The socket is bound to a free port and closed again, so nothing is listening on the
        // returned port.
        try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
            return socket.getLocalPort();
        }
    }

    private static void waitUntil(long millis, BooleanSupplier condition) throws InterruptedException {
        // Measured in real time, not looper time, because the scan runs on its own threads.
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The main looper is idled each round so that results handed back to it get delivered.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
