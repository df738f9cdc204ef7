/*
 * Describes one device by its address and identity fields and sends it commands. Queries go
 * through RemoteApp.memoryCache.request with a RokuCommand path and a handler that parses the
 * reply and posts the result to the caller's callback. Key presses pass a 320 ms throttle and
 * touch feedback before RemoteHttp.post is called. sendPost runs a blocking POST itself and wraps
 * the outcome in a Response. isSameDevice compares devices by one identifier, while equals
 * compares all ten string fields.
 */
package app.feedback;

import app.ads.Strings;

import com.mivelor.roku.RemoteApp;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import net.RemoteHttp;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RokuTarget {
	/**
	 * Paths are appended with concat and no separator, so the address has to end where a path can
	 * start, as the fallback built in DeviceScanner ends in "/".
	 */
	public final String address;
	public final String udn;
	public final String serialNumber;
	public final String deviceId;
	public final String wifiMac;
	public final String ethernetMac;
	public final String model;
	/**
	 * The only identity field that can change; equals and hashCode include it, so renaming a
	 * target that is stored in a hash-based collection leaves it under its old hash.
	 */
	public String name;
	public final String tv;
	public final String stick;
	/**
	 * Starts at 0 and is written only by isThrottled, so the first call always passes.
	 */
	public long lastCallTime;

	public RokuTarget(String address, String udn, String serialNumber, String deviceId, String wifiMac, String ethernetMac, String model, String name, String tv, String stick) {
		this.address = address;
		this.udn = udn;
		this.serialNumber = serialNumber;
		this.deviceId = deviceId;
		this.wifiMac = wifiMac;
		this.ethernetMac = ethernetMac;
		this.model = model;
		this.name = name;
		this.tv = tv;
		this.stick = stick;
	}

	// True when the previous call was less than 320 ms ago; otherwise records this call.
	public static boolean isThrottled(RokuTarget target) {
		long now = System.currentTimeMillis();
		// For example, an accepted call at 1000 ms and a new one at 1200 ms differ by 200, which
		// is under 320, so the new one is throttled; Math.abs also catches a clock that moved
		// backwards.
		if (Math.abs(now - target.lastCallTime) < 320) {
			return true;
		}
		// Only accepted calls update the time, so the window runs from the last call that went
		// through, not from the last attempt.
		target.lastCallTime = now;
		return false;
	}

	/**
	 * Posts an empty form to address plus path with the NORMAL client and waits for the reply. A
	 * 200 or 202 gives SUCC with the body text, or "" when there is no body; any other code or any
	 * exception gives FAIL with "".
	 */
	public static final Response sendPost(RokuTarget target, String path) {
		RemoteHttp client = RemoteApp.memoryCache;
		String address = target.address;
		String url = address.concat(path);
		try {
			ArrayList s = new ArrayList();
			ArrayList arrayList = new ArrayList();
			Request.Builder builder = new Request.Builder();
			builder.url(url);
			// Two empty lists give a form body with no fields.
			FormBody requestBody = new FormBody(s, arrayList);
			String method = "POST";
			builder.method(method, requestBody);
			okhttp3.Response response = client.httpClient(ConnectMode.NORMAL).newCall(builder.build()).execute();
			int code = response.code();
			if (code == 200 || code == 202) {
				ResultStatus status = ResultStatus.SUCC;
				String string;
				ResponseBody body = response.body();
    	    	if (body == null || (string = body.string()) == null) string = "";
				return new Response(status, string);
			}
			// Only the reply that was not accepted is closed here; an accepted one is read through
			// its body.
			response.close();
		} catch (Exception ignored) {
		}
		ResultStatus status = ResultStatus.FAIL;
		return new Response(status,"");
	}

	// Prefers the Wi-Fi MAC, then the Ethernet MAC, then the serial number.
	public final String getIdentifier() {
		// When all three are blank, the fallback is this object's hashCode, which covers every
		// field, so two targets with equal fields still get the same identifier.
		if (!StringsKt.isBlank(wifiMac)) return wifiMac;
		else if (!StringsKt.isBlank(ethernetMac)) return ethernetMac;
		else if (!StringsKt.isBlank(serialNumber)) return serialNumber;
		else return String.valueOf(this.hashCode());
	}

	public final boolean isSameDevice(RokuTarget otherDevice) {
		// A null argument gives false; equal identifiers give true even when the address or name
		// differ.
		if (otherDevice != null && Intrinsics.areEqual(getIdentifier(), otherDevice.getIdentifier())) return true;
		return false;
	}

	/**
	 * A throttled press returns without feedback or request; an accepted one vibrates and plays
	 * the sound before the POST is sent.
	 */
	public final void sendKeyPress(RokuKey key) {
		if (isThrottled(this)) {
			return;
		}

		TouchFeedback.INSTANCE.vibrateOnTouch();
		TouchFeedback.INSTANCE.playTouchSound();

		RemoteHttp client = RemoteApp.memoryCache;
		// Gives "keypress/" followed by the key name.
		String path = RokuCommand.KEY_PRESS.buildPath(key.keyName());
		RemoteHttp.post(client, address, path);
	}

    public final void queryDeviceInfo(ConnectMode mode, Function1 callback) {
        String basePath = RokuCommand.basePath(RokuCommand.QUERY_DEVICE_INFO);
        // Kind 0 passes the raw Response to the callback without parsing, and the caller's mode is
        // used for this request.
        RemoteApp.memoryCache.request(mode, address, basePath, new DigitalTvResponseHandler(0, callback));
    }

	public final void queryActiveChannel(Function1 channel) {
        // Kind 1 delivers a single DigitalTv, or null when the reply failed or was empty.
        RemoteApp.memoryCache.request(
            ConnectMode.NORMAL, address, RokuCommand.basePath(RokuCommand.QUERY_TV_ACTIVE_CHANNEL),
			new DigitalTvResponseHandler(1, channel));
	}

	public final void queryApps(Function1 callback) {
		// The callback gets a list of Channel objects, which is empty when the reply failed.
		RemoteApp.memoryCache.request(ConnectMode.NORMAL, address, RokuCommand.basePath(RokuCommand.QUERY_APPS), new ChannelListParser(callback));
	}

	public final void queryActiveApp(Function1 callback) {
		// The callback gets a single Channel, the last one that parsed, or null.
		RemoteApp.memoryCache.request(ConnectMode.NORMAL, address, RokuCommand.basePath(RokuCommand.QUERY_ACTIVE_APP), new ChannelMapParser(callback));
	}

	public final void queryTvChannels(Function1 callback) {
		// Kind 2 delivers a list of DigitalTv, which is empty when the reply failed.
		RemoteApp.memoryCache.request(ConnectMode.NORMAL, address, RokuCommand.basePath(RokuCommand.QUERY_TV_CHANNELS), new DigitalTvResponseHandler(2, callback));
	}

	@Override
	public final boolean equals(Object o) {
		// Compares all ten fields, so the same device with a new address or name is not equal
		// here, though isSameDevice can still be true.
		if (this == o) return true;
		if (!(o instanceof RokuTarget)) return false;
		RokuTarget other = (RokuTarget) o;
		if (!Intrinsics.areEqual(address, other.address)) return false;
		if (!Intrinsics.areEqual(udn, other.udn)) return false;
		if (!Intrinsics.areEqual(serialNumber, other.serialNumber)) return false;
		if (!Intrinsics.areEqual(deviceId, other.deviceId)) return false;
		if (!Intrinsics.areEqual(wifiMac, other.wifiMac)) return false;
		if (!Intrinsics.areEqual(ethernetMac, other.ethernetMac)) return false;
		if (!Intrinsics.areEqual(model, other.model)) return false;
		if (!Intrinsics.areEqual(name, other.name)) return false;
		if (!Intrinsics.areEqual(tv, other.tv)) return false;
		if (!Intrinsics.areEqual(stick, other.stick)) return false;
		return true;
	}

    @Override
    public final int hashCode() {
    	// Every field must be non-null here, since each one's hashCode is called directly.
    	int result = address.hashCode();
    	result = 31 * result + udn.hashCode();
    	result = 31 * result + serialNumber.hashCode();
    	result = 31 * result + deviceId.hashCode();
    	result = 31 * result + wifiMac.hashCode();
    	result = 31 * result + ethernetMac.hashCode();
    	result = 31 * result + model.hashCode();
    	result = 31 * result + name.hashCode();
    	result = 31 * result + tv.hashCode();
    	result = 31 * result + stick.hashCode();
    	return result;
    }

    @Override
    public final String toString() {
    	// Lists every field in order; Strings.finish receives the builder, the stick value and the
    	// closing parenthesis.
    	String name = this.name;
    	StringBuilder sb = new StringBuilder("RokuTarget(addr=").append(address).append(", udn=")
    		.append(udn).append(", sn=").append(serialNumber).append(", deviceId=").append(deviceId)
    		.append(", wifiMac=").append(wifiMac).append(", ethernetMac=").append(ethernetMac)
    		.append(", model=").append(model).append(", name=").append(name).append(", tv=")
    		.append(tv).append(", stick=");
		return Strings.finish(sb, stick, ")");
    }
}
