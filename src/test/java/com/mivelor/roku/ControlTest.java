package com.mivelor.roku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.mivelor.roku.data.dao.entity.Device;
import com.mivelor.roku.ui.activity.ControlActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.io.StringReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.data.DatabaseManager;
import app.data.DeviceMapper;
import app.feedback.ConnectMode;
import app.feedback.Response;
import app.feedback.RokuTarget;
import app.manage.ControlPagerAdapter;
import app.pages.ChannelFragment;
import app.pages.PanelFragment;
import app.util.AppUtils;
import channels.TvFragment;
import kotlin.Unit;
import standin.TvStandIn;

/** The control screen on the current device, against the TV device stand-in. */
@Config(shadows = ControlTest.ToneRecorder.class)
public class ControlTest extends ScreenTest {

    /** Records the key clicks the touch feedback plays. */
    @Implements(AudioManager.class)
    public static class ToneRecorder extends ShadowAudioManager {
        static final List<Integer> played = new ArrayList<>();

        @Implementation
        protected void playSoundEffect(int effectType, float volume) {
            // Only the effect type is recorded; the volume is ignored.
            played.add(effectType);
        }
    }

    @Before
    public void clearTones() {
        ToneRecorder.played.clear();
        // Resets the recorded vibration, so a duration from an earlier test cannot satisfy a later
        // check.
        ShadowVibrator.reset();
    }

    /**
     * Reads the device's info with the app's client and reader (as the scan does) and saves it the
     * way ConnectActivity.connectToDevice saves a new device; the saved device becomes current.
     */
    protected static RokuTarget connect(TvStandIn tv) throws InterruptedException {
        AtomicReference<Response> reply = new AtomicReference<>();
        RemoteApp.memoryCache.request(ConnectMode.NORMAL, tv.location(), "query/device-info", response -> {
            reply.set((Response) response);
            return Unit.INSTANCE;
        });
        // The request answers asynchronously, so the reply is waited for before it is parsed.
        await(() -> reply.get() != null);
        // Fully qualified because app.data.DeviceMapper, which is imported, is a different class
        // used below.
        RokuTarget target = new parsing.DeviceMapper(2).parseTarget(tv.location(), new StringReader(reply.get().content));
        Device saved = new Device();
        String name = DatabaseManager.uniqueName(target.name, -1L);
        saved.setName(name);
        // The target gets the same name as the row, so the stored JSON and the device record
        // agree.
        target.name = name;
        saved.setTarget(new Gson().toJson(target));
        saved.setTimestamp(System.currentTimeMillis());
        // The generated id is set before register, so the registered device carries it.
        saved.setId(DatabaseManager.deviceDao().insert(saved));
        DatabaseManager.register(saved);
        // The current device is rebuilt from the saved row, going through the same mapping the app
        // uses.
        RemoteApp.sharedState = DeviceMapper.toTarget(saved);
        return RemoteApp.sharedState;
    }

    protected ControlActivity openControl() {
        return start(ControlActivity.class, null);
    }

    /** Like await, but the main looper's clock moves on, so frames (list layout) and delays run. */
    protected static void settle(BooleanSupplier condition) throws InterruptedException {
        // Ten-second deadline.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out");
            }
            // The looper's clock moves 10 ms per round while real time also passes, so background
            // replies can arrive between frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    protected static ViewPager pager(Activity control) {
        return control.findViewById(R.id.control_panel_pager);
    }

    protected static <T> T page(Activity control, int position) {
        // The cast is unchecked: a wrong T fails with ClassCastException where the caller assigns
        // the page.
        @SuppressWarnings("unchecked")
        T page = (T) ((ControlPagerAdapter) pager(control).getAdapter()).getItem(position);
        return page;
    }

    /** The row of a list whose TextView textId shows text. */
    protected static View row(RecyclerView list, int textId, String text) {
        // Only rows currently laid out are searched, so an item scrolled off screen is never
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + text);
    }

    protected static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Lets the key throttle's 320 ms pass (it reads the wall clock). */
    protected static void afterThrottle() throws InterruptedException {
        // A real sleep, because the throttle reads the wall clock; idling the looper would not
        // move it.
        Thread.sleep(320);
    }

    /** A tap half a second after the last one (the screen's buttons ignore faster repeats). */
    protected static void tapLater(View view) {
        // Moving the main looper's clock by 500 ms is what lets the second tap through the
        // buttons' repeat guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        view.performClick();
    }

    protected int count(String request) {
        int n = 0;
        // Exact match, query string included.
        for (String r : device.requests()) if (r.equals(request)) n++;
        return n;
    }

    @Test
    public void showsTheCurrentDeviceInAPagerAndRemembersTheLastPage() throws Exception {
        RokuTarget target = connect(device);
        ControlActivity control = openControl();

        assertTrue(target.isSameDevice(control.getCurrentDevice()));
        ViewPager pager = pager(control);
        ControlPagerAdapter adapter = (ControlPagerAdapter) pager.getAdapter();
        assertEquals(3, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof TvFragment);
        assertTrue(adapter.getItem(1) instanceof PanelFragment);
        assertTrue(adapter.getItem(2) instanceof ChannelFragment);
        SmartTabLayout tabs = control.findViewById(R.id.control_panel_tab);
        assertEquals("TV", ((TextView) tabs.getTabAt(0)).getText().toString());
        assertEquals("Remote", ((TextView) tabs.getTabAt(1)).getText().toString());
        assertEquals("Channels", ((TextView) tabs.getTabAt(2)).getText().toString());
        // With no stored page the pager opens on Remote, at item 1.
        assertEquals(1, pager.getCurrentItem());

        pager.setCurrentItem(2);
        assertEquals("CHANNEL", AppUtils.getStringPref("app_last_visible_page", null));
        // A newly opened control screen restores the stored page.
        assertEquals(2, pager(openControl()).getCurrentItem());
    }

    @Test
    public void remoteKeysSendKeyPressWithTouchFeedback() throws Exception {
        connect(device);
        ControlActivity control = openControl();
        AppUtils.putBooleanPref("user_touch_tone", true);
        Vibrator vibrator = (Vibrator) control.getSystemService(Context.VIBRATOR_SERVICE);

        control.findViewById(R.id.panel_key_home).performClick();
        await(() -> device.requests().contains("POST /keypress/Home"));
        // Vibration was never set here and gives a 32 ms pulse; the tone was switched on and plays
        // one key click.
        assertEquals(32, shadowOf(vibrator).getMilliseconds());
        assertEquals(Arrays.asList(AudioManager.FX_KEY_CLICK), ToneRecorder.played);

        // A key that also repeats while held sends keypress when the finger lifts after a tap;
        // with vibration switched off and the tone at its default (off) there is no feedback.
        AppUtils.putBooleanPref("user_touch_vibrate", false);
        AppUtils.putBooleanPref("user_touch_tone", false);
        ShadowVibrator.reset();
        // Waits out the throttle, otherwise the Up key following Home would be dropped.
        afterThrottle();
        View up = control.findViewById(R.id.panel_key_up);
        long now = SystemClock.uptimeMillis();
        // Down and up share one time, so the gesture is a tap, not a hold, and the key does not
        // repeat.
        up.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        up.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        await(() -> device.requests().contains("POST /keypress/Up"));
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        // Still the one click from Home; the Up tap played no tone.
        assertEquals(1, ToneRecorder.played.size());
    }

    @Test
    public void channelsListTheAppsWithIconsAndLaunchOrToast() throws Exception {
        connect(device);
        ControlActivity control = openControl();
        pager(control).setCurrentItem(2);
        ChannelFragment channels = page(control, 2);
        RecyclerView list = channels.rootView.findViewById(R.id.channel_recycler);
        // The list needs layout frames and both replies, so the looper's clock is advanced until
        // two rows and the playing channel exist.
        settle(() -> list.getChildCount() == 2 && channels.playingChannel != null);

        assertEquals(Arrays.asList("Movie Store", "Video Player"), texts(list, R.id.channel_name));
        assertEquals(View.GONE, row(list, R.id.channel_name, "Movie Store").findViewById(R.id.channel_playing).getVisibility());
        assertEquals(View.VISIBLE, row(list, R.id.channel_name, "Video Player").findViewById(R.id.channel_playing).getVisibility());
        ImageView icon = row(list, R.id.channel_name, "Movie Store").findViewById(R.id.channel_icon);
        settle(() -> icon.getDrawable() != null);
        assertTrue(device.requests().contains("GET /query/icon/11"));

        row(list, R.id.channel_name, "Movie Store").performClick();
        // Waits on the device's state rather than the request, so the playing marker can follow
        // it.
        await(() -> "11".equals(device.activeApp()));
        assertTrue(device.requests().contains("POST /launch/11"));
        settle(() -> row(list, R.id.channel_name, "Movie Store").findViewById(R.id.channel_playing).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(list, R.id.channel_name, "Video Player").findViewById(R.id.channel_playing).getVisibility());

        row(list, R.id.channel_name, "Movie Store").performClick();
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Movie Store is already playing", ShadowToast.getTextOfLatestToast());
        // The second tap only shows a toast; it does not launch the app again.
        assertEquals(1, count("POST /launch/11"));
    }

    @Test
    public void tvPageTunesChannelsAndLaunchesInputs() throws Exception {
        connect(device);
        ControlActivity control = openControl();
        pager(control).setCurrentItem(0);
        TvFragment tv = page(control, 0);
        RecyclerView list = tv.rootView.findViewById(R.id.tv_channel_recycler);
        settle(() -> list.getChildCount() == 2 && tv.playingChannel != null);

        assertEquals(Arrays.asList("News One", "City TV"), texts(list, R.id.tv_channel_name));
        assertEquals(View.VISIBLE, row(list, R.id.tv_channel_number, "2.1").findViewById(R.id.tv_channel_playing).getVisibility());

        row(list, R.id.tv_channel_number, "5.2").performClick();
        await(() -> "5.2".equals(device.activeChannel()));
        // A channel is tuned by launching tvinput.dtv with the number in ch.
        assertTrue(device.requests().contains("POST /launch/tvinput.dtv?ch=5.2"));
        settle(() -> row(list, R.id.tv_channel_number, "5.2").findViewById(R.id.tv_channel_playing).getVisibility() == View.VISIBLE);
        row(list, R.id.tv_channel_number, "5.2").performClick();
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("City TV is already playing", ShadowToast.getTextOfLatestToast());

        View popup = tv.rootView.findViewById(R.id.tv_input_popup);
        tv.rootView.findViewById(R.id.tv_input_button).performClick();
        assertEquals(View.VISIBLE, popup.getVisibility());
        // Counted before switching inputs, so the refetch of the channel list after switching can
        // be detected.
        int channelQueries = count("GET /query/tv-channels");
        // An input pick passes through the key throttle too.
        afterThrottle();
        popup.findViewById(R.id.tv_input_hdmi2).performClick();
        await(() -> "tvinput.hdmi2".equals(device.activeApp()));
        settle(() -> popup.getVisibility() == View.GONE && count("GET /query/tv-channels") > channelQueries);
    }

    @Test
    public void searchSendsTheTypedTextOnceAndKeyboardDeleteSendsBackspace() throws Exception {
        connect(device);
        ControlActivity control = openControl();
        View searchLayout = control.findViewById(R.id.control_search_layout);
        EditText input = control.findViewById(R.id.control_search_input);
        View button = control.findViewById(R.id.control_search_button);

        control.findViewById(R.id.control_left_button_icon).performClick();
        assertEquals(View.VISIBLE, searchLayout.getVisibility());
        input.setText("tom & jerry");
        button.performClick();
        // The keyboard's search action while the first search runs.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(control.searchInProgress);
        await(() -> !control.searchInProgress);
        assertEquals("tom & jerry", device.lastSearch());
        // The space is encoded as "+" and "&" as "%26".
        assertEquals(1, count("POST /search/browse?keyword=tom+%26+jerry"));
        assertEquals(View.GONE, searchLayout.getVisibility());

        control.findViewById(R.id.control_left_button_icon).performClick();
        input.setText("");
        // tapLater, because the search button was last tapped less than 500 ms ago.
        tapLater(button);
        assertEquals("Can't search for empty text", ShadowToast.getTextOfLatestToast());
        assertFalse(control.searchInProgress);

        // With the field empty, DEL goes to the device as Backspace; a press and release together
        // send it once.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        await(() -> device.requests().contains("POST /keypress/Backspace"));
        // The executor is drained before counting, so a second Backspace would be seen.
        control.getSearchController().executor.submit(() -> { }).get();
        assertEquals(1, count("POST /keypress/Backspace"));
        assertEquals(1, count("POST /search/browse?keyword=tom+%26+jerry"));
    }

    @Test
    public void voiceSearchSearchesTheFirstResultOrToastsWithoutRecognizer() throws Exception {
        connect(device);
        ControlActivity control = openControl();
        control.findViewById(R.id.control_left_button_icon).performClick();
        View mic = control.findViewById(R.id.control_right_button);

        // Starting an activity that nothing resolves now fails, which is what yields the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        mic.performClick();
        assertEquals("Voice input is not supported on this device", ShadowToast.getTextOfLatestToast());

        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "test.recognizer";
        recognizer.activityInfo.name = "test.recognizer.Recognize";
        shadowOf(control.getPackageManager()).addResolveInfoForIntent(
                new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        // tapLater, to get past the repeat guard after the first mic tap.
        tapLater(mic);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(control).getNextStartedActivityForResult();
        assertNotNull(asked);
        assertEquals(9527, asked.requestCode);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        assertEquals("free_form", asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));

        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("news tonight", "new tonight")));
        // Only the first result is searched and put in the field; the other results are ignored.
        shadowOf(control).receiveResult(asked.intent, Activity.RESULT_OK, heard);
        await(() -> "news tonight".equals(device.lastSearch()));
        assertEquals("news tonight", ((EditText) control.findViewById(R.id.control_search_input)).getText().toString());
    }
}
