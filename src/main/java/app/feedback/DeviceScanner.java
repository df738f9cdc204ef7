package app.feedback;

import com.mivelor.roku.RemoteApp;

import handlers.AddressHandler;

import java.net.DatagramPacket;
import java.nio.charset.Charset;
import java.util.Scanner;
import java.util.concurrent.Executors;

import app.util.AppUtils;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Finds devices from discovery replies and asks each for its device info.
 */
public final class DeviceScanner {
    public final ConnectMode mode;
    public final ScanListener listener;
    /**
     * scanning blocks a second start; stopped makes later packets be ignored.
     */
    public boolean scanning;
    public boolean stopped;

    public DeviceScanner(ConnectMode mode, ScanListener listener) {
        this.mode = mode;
        this.listener = listener;
        System.currentTimeMillis();
    }

    public final void queryDeviceInfo(String address) {
        // Handler tag 2 routes the device-info reply back to this scanner.
        RemoteApp.memoryCache.request(mode, address, RokuCommand.basePath(RokuCommand.QUERY_DEVICE_INFO), new AddressHandler(address, 2, this));
    }

    // Reads the LOCATION header of a discovery reply; without one, the sender's address on port 8060 is used.
    public final void onPacketReceived(DatagramPacket packet) {
        if (stopped) return;
        try {
            // Only the getLength() bytes of this reply are decoded, not what an earlier reply left.
            byte[] data = packet.getData();
            Charset charset = Charsets.UTF_8;
            String payload = StringsKt.trim(new String(data, 0, packet.getLength(), charset)).toString();
            Scanner scanner = new Scanner(payload);
            boolean located = false;
			while (scanner.hasNextLine()) {
				String line = scanner.nextLine();
				// Splits at the first colon, so a URL value keeps its own colons.
				int index = StringsKt.indexOf(line, ':', 0, false);
				if (index > -1) {
					String key = line.substring(0, index);
					key = StringsKt.trim(key).toString();
					String value = line.substring(index + 1);
					value = StringsKt.trim(value).toString();
					// Every LOCATION line triggers a query, so a reply with two of them is queried
					// twice.
					if (StringsKt.equals(key, "LOCATION", true)) {
						queryDeviceInfo(value);
						located = true;
					}
				}
            }
			scanner.close();
            if (!located) {
                queryDeviceInfo("http:/" + packet.getAddress() + ":8060/");
            }
        } catch (Exception ignored) {
        }
    }

    public final void startScan() {
    	// A running scan blocks a second start; a stopped one (Wi-Fi went off) does not, so the scan
    	// starts again when Wi-Fi is back.
    	if (scanning && !stopped) return;

        {
            // Counts scans in stored preferences.
            AppUtils.putIntPref(AppUtils.getIntPref(0, "app_scan_count") + 1, "app_scan_count");
        }
        System.currentTimeMillis();

        scanning = true;
        stopped = false;

        // A new cached pool for each scan runs the scan body off the calling thread.
        Executors.newCachedThreadPool().execute(new androidx.activity.MultiActionRunnable(13, this));
    }
}
