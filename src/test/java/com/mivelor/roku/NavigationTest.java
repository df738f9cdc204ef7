package com.mivelor.roku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.google.gson.Gson;
import com.mivelor.roku.data.dao.entity.Device;
import com.mivelor.roku.ui.activity.ConnectActivity;
import com.mivelor.roku.ui.activity.ControlActivity;
import com.mivelor.roku.ui.activity.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import app.data.DatabaseManager;
import app.feedback.RokuTarget;
import events.DeviceRemovedEvent;

/** Control without a device sends the user to connect; back and network loss. */
public class NavigationTest extends ScreenTest {

    @Test
    public void controlWithoutASavedOrReachableDeviceOpensConnect() throws Exception {
        // With no saved device and no shared state, the control screen opens connect at once.
        ControlActivity empty = start(ControlActivity.class, null);
        assertEquals(ConnectActivity.class.getName(),
                shadowOf(empty).getNextStartedActivity().getComponent().getClassName());
        // The app keeps live screens in statics, so the first scenario's screens are ended before
        // the second one.
        destroyScreens();

        // A saved device that does not answer: the splash gives up after its 6 s cap.
        save(target("http://127.0.0.1:" + closedTcpPort() + "/", "aa:bb:cc:dd:ee:ff"));
        SplashActivity splash = start(SplashActivity.class, null);
        // 7 s moves the clock past the splash's 6 s cap.
        idleFor(7000);
        // No device answered, so the shared state stays null and the control screen redirects on
        // to connect.
        assertNull(RemoteApp.sharedState);
        ControlActivity control = follow(splash, ControlActivity.class);
        follow(control, ConnectActivity.class);
    }

    @Test
    public void deletingTheLastDeviceOffersTheConnectScreen() {
        ControlActivity control = showingTheStandIn();
        Device last = DatabaseManager.currentDevice();
        // Deleting through the DAO alone tells no screen; the event is what reaches the control
        // screen.
        DatabaseManager.deviceDao().delete(last);
        EventBus.getDefault().post(new DeviceRemovedEvent(last));

        assertEquals(View.VISIBLE, control.getDialog().getRoot().getVisibility());
        assertEquals(control.getString(R.string.button_connect_to_roku),
                control.getDialog().buttonTextView.getText().toString());
        control.getDialog().buttonView.performClick();
        follow(control, ConnectActivity.class);
    }

    @Test
    public void doubleBackOnTheConnectScreenExitsTheApp() throws Exception {
        ControlActivity control = start(ControlActivity.class, null);
        ConnectActivity connect = follow(control, ConnectActivity.class);
        Thread.sleep(650);
        // The first back press only shows a toast and keeps the screen open.
        connect.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(connect.getString(R.string.toast_double_press_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(connect.isFinishing());

        Thread.sleep(650);
        connect.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(connect.isFinishing());
        // Exiting finishes the control screen beneath as well as the connect screen.
        assertTrue(control.isFinishing());
    }

    @Test
    public void backLeavesSearchModeBeforeItLeavesTheControlScreen() throws Exception {
        ControlActivity control = showingTheStandIn();
        control.getBinding().leftButtonIcon.performClick();
        assertTrue(control.searchMode);

        // In search mode, back first restores the panel and keeps the screen.
        control.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(control.searchMode);
        assertEquals(View.VISIBLE, control.getBinding().panelLayout.getVisibility());
        assertEquals(View.GONE, control.getBinding().searchLayout.getVisibility());
        assertFalse(control.isFinishing());

        Thread.sleep(650);
        control.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(control.isFinishing());
    }

    @Test
    public void losingTheNetworkDropsTheDeviceAndOpensConnect() {
        ControlActivity control = showingTheStandIn();
        control.getBinding().leftButtonIcon.performClick();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every registered callback hears the loss, as when the system drops the network.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        idleFor(0);

        assertNull(RemoteApp.sharedState);
        assertFalse(control.searchMode);
        follow(control, ConnectActivity.class);
    }

    // The control screen showing the stand-in, saved and found as the splash leaves it.
    private ControlActivity showingTheStandIn() {
        RokuTarget standIn = target(device.location(), "d8:31:34:00:00:01");
        save(standIn);
        // This sets the shared state as the splash would, so the control screen has a device and
        // stays.
        RemoteApp.sharedState = standIn;
        ControlActivity control = start(ControlActivity.class, null);
        // Null means the control screen asked for no other screen.
        assertNull(shadowOf(control).getNextStartedActivity());
        return control;
    }

    private static RokuTarget target(String address, String wifiMac) {
        return new RokuTarget(address, "", "X00400000001", "", wifiMac, "", "Stand-in TV 4K", "Living Room TV",
                "true", "false");
    }

    private static void save(RokuTarget target) {
        // Saved with the current flag set and timestamp 1.
        DatabaseManager.deviceDao().insert(new Device(null, target.name, new Gson().toJson(target), 1L, true));
    }

    private static int closedTcpPort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
