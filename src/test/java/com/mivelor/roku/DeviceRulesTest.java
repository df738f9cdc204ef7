package com.mivelor.roku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.View;

import com.mivelor.roku.data.dao.entity.Device;
import com.mivelor.roku.ui.activity.ConnectActivity;
import com.mivelor.roku.ui.activity.ControlActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import java.io.StringReader;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.data.DatabaseManager;
import app.feedback.ConnectMode;
import app.feedback.Response;
import app.feedback.ResultStatus;
import app.feedback.RokuTarget;
import app.manage.ConnectState;
import kotlin.Unit;
import parsing.DeviceMapper;

/** The device rules: device-info parsing, unique names, failed requests, Wi-Fi off. */
public class DeviceRulesTest extends ScreenTest {

    @Test
    public void deviceInfoFillsTheTargetWithEmptyTextForAbsentFields() {
        // Surrounding whitespace is trimmed (" S1 " becomes "S1"), and user-device-name wins over
        // friendly-device-name as the name.
        RokuTarget full = parse("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<device-info>\n"
                + "<udn>u-1</udn><serial-number> S1 </serial-number><device-id>D1</device-id>"
                + "<wifi-mac>w</wifi-mac><ethernet-mac>e</ethernet-mac><model-name>M</model-name>"
                + "<friendly-device-name>Friendly</friendly-device-name><user-device-name>Mine</user-device-name>"
                + "<is-tv>true</is-tv><is-stick>false</is-stick></device-info>");
        // The order follows fields(): address first, then udn, serial, device id, Wi-Fi MAC,
        // Ethernet MAC, model, name, tv, stick.
        assertEquals(Arrays.asList("http://h/", "u-1", "S1", "D1", "w", "e", "M", "Mine", "true", "false"), fields(full));

        // With no model-name, friendly-model-name fills the model. A blank user-device-name falls
        // back to that model ("Stick"), and absent tags become "" rather than null.
        RokuTarget sparse = parse("<device-info><serial-number>S2</serial-number>"
                + "<friendly-model-name>Stick</friendly-model-name><user-device-name> </user-device-name></device-info>");
        assertEquals(Arrays.asList("http://h/", "", "S2", "", "", "", "Stick", "Stick", "", ""), fields(sparse));

        // A reply that is not XML gives null, not a target.
        assertNull(parse("Not Found"));
    }

    @Test
    public void aNewNameTakesTheSmallestFreeNumber() {
        Device tv = save("TV");
        // Taking 1 and 3 leaves 2 as the smallest free number, so the gap is filled before 4 is
        // used.
        save("TV (1)");
        save("TV (3)");

        assertEquals("TV (2)", DatabaseManager.uniqueName("TV", -1L));
        // Passing the record's own id lets it keep its current name; -1L excludes no record.
        assertEquals("TV", DatabaseManager.uniqueName("TV", tv.getId()));
        assertEquals("Kitchen", DatabaseManager.uniqueName("Kitchen", -1L));
    }

    @Test
    public void aFailedRequestReportsFailWithEmptyContent() throws Exception {
        int closed;
        // Binding port 0 and closing the socket leaves a local port where nothing listens, so the
        // request is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        assertEquals(new Response(ResultStatus.FAIL, ""), get("http://127.0.0.1:" + closed + "/", "query/device-info"));
        // A path the device does not serve fails the same way, with empty content.
        assertEquals(new Response(ResultStatus.FAIL, ""), get(device.location(), "query/unknown"));
        // A string that is no URL also reports through the callback instead of throwing.
        assertEquals(new Response(ResultStatus.FAIL, ""), get("no address", "query/device-info"));
    }

    // Wi-Fi goes off while the scan still waits for more replies, then comes back.
    @Test
    public void wifiOffStopsDiscoveryAndItsReturnStartsItAgain() throws Exception {
        ConnectActivity connect = follow(start(ControlActivity.class, null), ConnectActivity.class);
        idleFor(640);
        await(() -> connect.deviceAdapter.getItemCount() == 1);

        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        // Switching Wi-Fi off does not reach the app by itself. The registered network callbacks
        // are told the network is lost.
        networkCallbacks().forEach(callback -> callback.onLost(ShadowNetwork.newInstance(1)));
        idleFor(0);
        assertEquals(ConnectState.NO_WIFI, connect.getState());
        assertEquals(View.VISIBLE, connect.getDialog().getRoot().getVisibility());

        wifi.setWifiEnabled(true);
        networkCallbacks().forEach(callback -> callback.onAvailable(ShadowNetwork.newInstance(1)));
        idleFor(0);
        assertEquals(ConnectState.SCANNING, connect.getState());
        assertEquals(View.GONE, connect.getDialog().getRoot().getVisibility());
        // The list is emptied when scanning starts again, so the device must be found anew.
        assertEquals(0, connect.deviceAdapter.getItemCount());
        idleFor(640);
        await(() -> connect.deviceAdapter.getItemCount() == 1);
        // Each scan round sends one M-SEARCH and then one device-info query, so the two rounds
        // give exactly these four requests.
        assertEquals(Arrays.asList("M-SEARCH roku:ecp", "GET /query/device-info", "M-SEARCH roku:ecp",
                "GET /query/device-info"), device.requests());
    }

    private static Set<ConnectivityManager.NetworkCallback> networkCallbacks() {
        return shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkCallbacks();
    }

    private static RokuTarget parse(String xml) {
        return new DeviceMapper(2).parseTarget("http://h/", new StringReader(xml));
    }

    private static List<String> fields(RokuTarget t) {
        return Arrays.asList(t.address, t.udn, t.serialNumber, t.deviceId, t.wifiMac, t.ethernetMac, t.model, t.name,
                t.tv, t.stick);
    }

    private static Device save(String name) {
        Device device = new Device(null, name, "{}", 1L, false);
        DatabaseManager.deviceDao().insert(device);
        return device;
    }

    private static Response get(String address, String path) throws InterruptedException {
        BlockingQueue<Response> replies = new LinkedBlockingQueue<>();
        // The reply can arrive on another thread; the queue hands it to the test thread.
        RemoteApp.memoryCache.request(ConnectMode.NORMAL, address, path, reply -> {
            replies.add((Response) reply);
            // The callback is a Kotlin function returning Unit.
            return Unit.INSTANCE;
        });
        // This returns null after 10 s without a reply, which then fails the assertEquals.
        return replies.poll(10, TimeUnit.SECONDS);
    }
}
