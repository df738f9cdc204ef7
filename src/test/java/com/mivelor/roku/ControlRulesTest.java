package com.mivelor.roku;

import static com.mivelor.roku.ControlTest.afterThrottle;
import static com.mivelor.roku.ControlTest.connect;
import static com.mivelor.roku.ControlTest.pager;
import static com.mivelor.roku.ControlTest.tapLater;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.mivelor.roku.data.model.Channel;
import com.mivelor.roku.data.model.DigitalTv;
import com.mivelor.roku.ui.activity.ControlActivity;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.feedback.ChannelListParser;
import app.feedback.ChannelMapParser;
import app.feedback.ConnectMode;
import app.feedback.DigitalTvResponseHandler;
import app.feedback.Response;
import app.feedback.ResultStatus;
import app.feedback.RokuKey;
import app.manage.ControlPagerAdapter;
import app.pages.ChannelFragment;
import app.pages.PanelFragment;
import app.util.AppUtils;
import channels.TvFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Dispatcher;
import standin.TvStandIn;

/** The rules the control jobs rest on: key throttle, reply parsers, pages of other devices, empty input. */
public class ControlRulesTest extends ScreenTest {

    /** Waits until the app's HTTP client has no call left, so every request sent has reached the device. */
    private static void quiet() throws InterruptedException {
        // Only the NORMAL-mode client's dispatcher is watched, so requests sent through any other
        // client are not waited for.
        Dispatcher dispatcher = RemoteApp.memoryCache.httpClient(ConnectMode.NORMAL).dispatcher();
        // Queued calls count as well as running ones, so a key that has not yet started is still
        // waited for and cannot reach the device after the assertion.
        await(() -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
    }

    /**
     * Key names in the order the device received them, e.g. "POST /keypress/Home" gives "Home".
     */
    private List<String> keyPresses() {
        List<String> keys = new ArrayList<>();
        for (String request : device.requests()) {
            if (request.startsWith("POST /keypress/")) keys.add(request.substring("POST /keypress/".length()));
        }
        return keys;
    }

    @Test
    public void aKeyWithin320msOfTheLastIsDroppedOneAfterIsSentNoneWithoutDevice() throws Exception {
        connect(device);
        ControlActivity control = start(ControlActivity.class, null);

        control.findViewById(R.id.panel_key_home).performClick();
        // Back follows Home inside the 320 ms window, so it is dropped and never reaches the
        // device.
        control.findViewById(R.id.panel_key_back).performClick();
        afterThrottle();
        control.findViewById(R.id.panel_key_select).performClick();
        await(() -> keyPresses().contains("Select"));
        // Select is awaited first, then everything still in flight, so a late Back would still
        // show up in the list.
        quiet();
        assertEquals(Arrays.asList("Home", "Select"), keyPresses());

        // Without a current device (network lost) a key is dropped.
        RemoteApp.sharedState = null;
        // The throttle window is passed first, so only the missing device can explain the dropped
        // Play.
        afterThrottle();
        control.findViewById(R.id.panel_key_play).performClick();
        quiet();
        assertEquals(Arrays.asList("Home", "Select"), keyPresses());
    }

    @Test
    public void channelParsersDropWhatTheyCannotUse() {
        List<Object> got = new ArrayList<>();
        // Each invoke below adds exactly one value, so got's indexes follow the order of the
        // invokes.
        Function1<Object, Unit> collect = value -> {
            got.add(value);
            return Unit.INSTANCE;
        };
        // The app without an id and the one of type "game" are dropped; appl, tvin and menu become
        // App, TvInput and Menu, in reply order.
        new ChannelListParser(collect).invoke(new Response(ResultStatus.SUCC, "<apps>"
                + "<app id=\"11\" type=\"appl\" version=\"5.2.0\">Movie Store</app>"
                + "<app type=\"appl\">No Id</app>"
                + "<app id=\"9\" type=\"game\">Unknown Type</app>"
                + "<app id=\"tvinput.hdmi1\" type=\"tvin\">HDMI 1</app>"
                + "<app id=\"562859\" type=\"menu\">Settings</app></apps>"));
        new ChannelListParser(collect).invoke(new Response(ResultStatus.FAIL, ""));
        // A reply cut off mid-tag gives an empty list rather than an exception.
        new ChannelListParser(collect).invoke(new Response(ResultStatus.SUCC, "<apps><app"));
        // An active app without an id gives null.
        new ChannelMapParser(collect).invoke(new Response(ResultStatus.SUCC, "<active-app><app>Home</app></active-app>"));
        new ChannelMapParser(collect).invoke(new Response(ResultStatus.SUCC,
                "<active-app><app id=\"837\" type=\"appl\" version=\"2.1.4\">Video Player</app></active-app>"));
        // Runs whatever the parsers posted to the main looper before got is read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> apps = new ArrayList<>();
        for (Object app : (List<?>) got.get(0)) {
            Channel channel = (Channel) app;
            apps.add(channel.getId() + "|" + channel.getName() + "|" + channel.getType());
        }
        assertEquals(Arrays.asList("11|Movie Store|App", "tvinput.hdmi1|HDMI 1|TvInput", "562859|Settings|Menu"), apps);
        assertEquals(Arrays.asList(), got.get(1));
        assertEquals(Arrays.asList(), got.get(2));
        assertNull(got.get(3));
        assertEquals("Video Player", ((Channel) got.get(4)).getName());

        got.clear();
        // With 2 the handler yields a list; with 1 it yields a single channel or null.
        new DigitalTvResponseHandler(2, collect).invoke(new Response(ResultStatus.SUCC, "<tv-channels>"
                + channel("2.1", "News One", "false", "true")
                + channel("7.1", "Hidden", "true", "false")
                + channel("", "No Number", "false", "false")
                + channel("9.1", " ", "false", "false")
                + "<channel><number>3.1</number><name>No Flags</name></channel></tv-channels>"));
        // An empty active-channel element gives null.
        new DigitalTvResponseHandler(1, collect).invoke(new Response(ResultStatus.SUCC, "<tv-active-channel></tv-active-channel>"));
        new DigitalTvResponseHandler(1, collect).invoke(new Response(ResultStatus.SUCC, "<tv-active-channel>"
                + "<channel><number>5.2</number><name>City TV</name><user-hidden>false</user-hidden>"
                + "<user-favorite>false</user-favorite><program-title>Quiz Hour</program-title></channel></tv-active-channel>"));
        // A failed reply still ends the query: an empty list, no active channel.
        new DigitalTvResponseHandler(2, collect).invoke(new Response(ResultStatus.FAIL, ""));
        new DigitalTvResponseHandler(1, collect).invoke(new Response(ResultStatus.FAIL, ""));
        shadowOf(Looper.getMainLooper()).idle();

        List<String> tvs = new ArrayList<>();
        for (Object tv : (List<?>) got.get(0)) {
            tvs.add(((DigitalTv) tv).getNumber() + "|" + ((DigitalTv) tv).getName());
        }
        assertEquals(Arrays.asList("2.1|News One", "9.1|9.1"), tvs);
        assertNull(got.get(1));
        DigitalTv active = (DigitalTv) got.get(2);
        assertEquals("Quiz Hour", active.getTitle());
        assertEquals(Color.parseColor("#0091EA"), active.color());
        assertEquals(Arrays.asList(Arrays.asList(), null), got.subList(3, got.size()));
        // A number like "abc" gets a different color from "5.2".
        assertEquals(Color.parseColor("#AA00FF"), new DigitalTv("abc", "x", false, false, null, null).color());
    }

    @Test
    public void eachInputLaunchesItsTvInput() {
        // HDMI keys keep their number; AV1 maps to cvbs and the tuner to dtv.
        assertEquals("tvinput.hdmi1", TvFragment.inputId(RokuKey.INPUT_HDMI1));
        assertEquals("tvinput.hdmi4", TvFragment.inputId(RokuKey.INPUT_HDMI4));
        assertEquals("tvinput.cvbs", TvFragment.inputId(RokuKey.INPUT_AV1));
        assertEquals("tvinput.dtv", TvFragment.inputId(RokuKey.INPUT_TUNER));
    }

    private static String channel(String number, String name, String hidden, String favorite) {
        return "<channel><number>" + number + "</number><name>" + name + "</name><user-hidden>" + hidden
                + "</user-hidden><user-favorite>" + favorite + "</user-favorite></channel>";
    }

    @Test
    public void aDeviceThatIsNoTvHasNoTvPageAndAStoredTvPageFallsBackToTheFirst() throws Exception {
        Path data = Files.createTempFile("stick", ".properties");
        String tvData = new String(Files.readAllBytes(Paths.get(TvStandIn.DEFAULT_DATA)), StandardCharsets.UTF_8);
        // If the default data does not hold exactly "device.is-tv=true", the copy stays a TV and
        // the page count check fails.
        Files.write(data, tvData.replace("device.is-tv=true", "device.is-tv=false").getBytes(StandardCharsets.UTF_8));
        TvStandIn stick = TvStandIn.start(0, 0, data);
        try {
            connect(stick);
            // The stored page names a TV page this device lacks, so the pager must fall back to
            // item 0.
            AppUtils.putStringPref("app_last_visible_page", "TV");
            ControlActivity control = start(ControlActivity.class, null);
            ViewPager pager = pager(control);
            ControlPagerAdapter adapter = (ControlPagerAdapter) pager.getAdapter();
            assertEquals(2, adapter.getCount());
            assertEquals(PanelFragment.class, adapter.getItem(0).getClass());
            assertEquals(ChannelFragment.class, adapter.getItem(1).getClass());
            assertEquals("Remote", adapter.getPageTitle(0).toString());
            assertEquals(0, pager.getCurrentItem());
            assertEquals(View.GONE, control.findViewById(R.id.panel_tv_group).getVisibility());
            pager.setCurrentItem(1);
            // The page is stored by name, not index: item 1 here is stored as "CHANNEL".
            assertEquals("CHANNEL", AppUtils.getStringPref("app_last_visible_page", null));
        } finally {
            // The device is stopped before its data file is deleted.
            stick.stop();
            Files.delete(data);
        }
    }

    @Test
    public void emptyInputSendsNothing() throws Exception {
        connect(device);
        ControlActivity control = start(ControlActivity.class, null);
        EditText input = control.findViewById(R.id.control_search_input);
        control.findViewById(R.id.control_left_button_icon).performClick();

        // Whitespace-only text counts as empty.
        input.setText("   ");
        control.findViewById(R.id.control_search_button).performClick();
        assertEquals("Can't search for empty text", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(control.searchInProgress);

        // DEL with text in the field edits the field only.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        // Waits on an empty task so that any send the DEL handed to the executor ahead of it has
        // had its turn.
        control.getSearchController().executor.submit(() -> { }).get();

        // A recognizer that heard nothing, or was cancelled.
        control.findViewById(R.id.control_right_button).performClick();
        // A recognizer result of RESULT_OK with an empty result list.
        Intent asked = shadowOf(control).getNextStartedActivityForResult().intent;
        shadowOf(control).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>()));
        // tapLater, because a second tap within half a second is ignored.
        tapLater(control.findViewById(R.id.control_right_button));
        shadowOf(control).receiveResult(shadowOf(control).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        control.getSearchController().executor.submit(() -> { }).get();
        // Every request must have finished before it is checked that none was a POST.
        quiet();

        for (String request : device.requests()) {
            assertFalse(request, request.startsWith("POST"));
        }
    }

    @Test
    public void aSearchTheDeviceDoesNotAnswerStillEnds() throws Exception {
        connect(device);
        ControlActivity control = start(ControlActivity.class, null);
        control.findViewById(R.id.control_left_button_icon).performClick();
        ((EditText) control.findViewById(R.id.control_search_input)).setText("news");
        // The device stops before the search, so the request fails; the flag, the spinner and the
        // search layout must still be cleared.
        device.stop();
        control.findViewById(R.id.control_search_button).performClick();
        await(() -> !control.searchInProgress);
        assertFalse(control.getSpinner().dialog.isShowing());
        assertEquals(View.GONE, control.findViewById(R.id.control_search_layout).getVisibility());
    }
}
