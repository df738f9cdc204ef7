package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import app.data.DatabaseManager;
import app.feedback.DeviceScanner;
import app.feedback.Response;
import app.feedback.ResultStatus;
import app.feedback.RokuCommand;
import app.feedback.RokuTarget;
import app.feedback.ScanListener;
import app.feedback.TouchFeedback;
import app.manage.DeviceAdapter;
import app.manage.LaunchMode;
import app.manage.ScanCallback;
import app.manage.StartupStage;
import app.data.DeviceMapper;
import app.promo.Assets;
import app.task.ActionTask;
import app.ui.ImmersiveActivity;
import app.ui.dialog.Action;
import app.ui.dialog.BottomDialog;
import app.ui.PageFragment;
import app.util.AppUtils;
import app.util.Failures;
import app.util.MiscUtils;

import channels.ChannelLaunchAction;
import channels.FragmentAction;
import channels.TvChannelAdapter;
import channels.TvFragment;

import net.RemoteHttp;

import com.google.android.gms.measurement.core.GoogleAppMeasurementActivity;
import com.mivelor.roku.R;
import com.mivelor.roku.RemoteApp;
import com.mivelor.roku.data.dao.entity.Device;
import com.mivelor.roku.data.model.Channel;
import com.mivelor.roku.data.model.DigitalTv;
import com.mivelor.roku.ui.activity.ConnectActivity;
import com.mivelor.roku.ui.activity.SplashActivity;

import datastore.PreferenceStore;

import events.PromoEvent;

import kotlin.jvm.functions.Function0;
import functions.ValueCallback;

import java.io.File;
import java.util.Iterator;

import kotlin.jvm.internal.Lambda;

import threads.MainThread;

import kotlin.Unit;

/**
 * kind selects the action. target and argument are cast differently for each kind, so a mismatched
 * pair fails with ClassCastException.
 */
public final class DispatchAction extends Lambda implements Function0 {
    public final Object argument;
    public final Object target;
    // Selects which action invoke() performs.
    public final int kind;

    public DispatchAction(Object target, int kind, Object argument) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Only call() routes here, and only for kinds 2 and above. Kind 11 and any unlisted kind fall
     * to default.
     */
    public final void dispatch() {
        int i = this.kind;
        Device device = null;
        boolean z = false;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 2:
                ScanListener listener = ((DeviceScanner) obj2).listener;
                RokuTarget rokuTarget = (RokuTarget) obj;
                ScanCallback scanCallback = (ScanCallback) listener;
                int i2 = scanCallback.requestCode;
                ImmersiveActivity immersiveActivity = scanCallback.activity;
                // requestCode 0 means the callback is a ConnectActivity. Any other value means a
                // SplashActivity.
                switch (i2) {
                    case 0:
                        AppUtils.checkParameterNotNull(rokuTarget, "target");
                        ConnectActivity connectActivity = (ConnectActivity) immersiveActivity;
                        DeviceAdapter deviceAdapter = connectActivity.deviceAdapter;
                        deviceAdapter.getClass();
                        deviceAdapter.items.add(rokuTarget);
                        deviceAdapter.refresh();
                        // Auto-connect is scheduled only for the first device found. Kind 4 checks
                        // the count again after 2000 ms and does nothing if more than one device
                        // has appeared by then.
                        if (connectActivity.launchMode == LaunchMode.AUTO && connectActivity.deviceAdapter.count() == 1) {
                            MainThread.postDelayed(2000L, new DispatchAction(connectActivity, 4, rokuTarget));
                            return;
                        }
                        return;
                    default:
                        AppUtils.checkParameterNotNull(rokuTarget, "target");
                        SplashActivity splashActivity = (SplashActivity) immersiveActivity;
                        splashActivity.getClass();
                        // Scan results that arrive after the splash has completed are ignored.
                        if (splashActivity.isCompleted()) {
                            return;
                        }
                        splashActivity.deviceRepository.getClass();
                        RokuTarget rokuTarget2 = DeviceMapper.toTarget(DatabaseManager.currentDevice());
                        // Only a match for the saved current device counts. Other discovered
                        // devices are dropped here.
                        if (rokuTarget2 == null || !rokuTarget2.isSameDevice(rokuTarget)) {
                            return;
                        }
                        // The stored record is updated before the target is published as
                        // sharedState.
                        DatabaseManager.updateDevice(rokuTarget, DatabaseManager.currentDevice());
                        RemoteApp.sharedState = rokuTarget;
                        splashActivity.finishedSteps.put(StartupStage.CONNECTION, Boolean.TRUE);
                        // If adShownToday is false, only the CONNECTION step is recorded here.
                        if (splashActivity.adShownToday) {
                            splashActivity.goToControlScreen();
                            return;
                        }
                        return;
                }
            case 3:
                ValueCallback valueCallback = (ValueCallback) obj2;
                // Only ResultStatus.SUCC reports true. Any other status reports false.
                if (((Response) obj).status == ResultStatus.SUCC) {
                    z = true;
                }
                valueCallback.call(z);
                return;
            case 4:
                ConnectActivity connectActivity2 = (ConnectActivity) obj2;
                // Skips the auto-connect when more devices turned up during the delay.
                if (connectActivity2.deviceAdapter.count() > 1) {
                    return;
                }
                connectActivity2.deviceRepository.getClass();
                Iterable devices = (Iterable) DatabaseManager.allDevices();
                RokuTarget rokuTarget3 = (RokuTarget) obj;
                Iterator it = devices.iterator();
                // The loop never breaks, so the last matching device wins. device stays null when
                // none match, and connectToDevice then receives null.
                while (it.hasNext()) {
                    Device device2 = (Device) it.next();
                    if (rokuTarget3.isSameDevice(DeviceMapper.toTarget(device2))) {
                        device = device2;
                    }
                }
                connectActivity2.connectToDevice(rokuTarget3, device);
                return;
            case 5:
                // The callback runs only while the spinner is GONE.
                if (((BottomDialog) obj2).getMViewSpin().getVisibility() == 8) {
                    ((kotlin.jvm.functions.Function0) obj).invoke();
                    return;
                }
                return;
            case 6:
                ((Action) obj2).callback.invoke();
                // The popup is handed to ActionTask kind 7 after 320 ms, once the action's
                // callback has run.
                MainThread.postDelayed(320L, new ActionTask(7, (PopupWindow) obj));
                return;
            case 7:
                TvFragment tvFragment = (TvFragment) obj2;
                String string = tvFragment.hostContext().getResources().getString(R.string.toast_channel_already_playing, ((DigitalTv) obj).getName());
                AppUtils.checkNotNullWithSuffix(string, "getString(...)");
                // The toast goes through kind 11, which reaches default, and is posted only when
                // N() returns false.
                if (!tvFragment.inactive()) {
                    MainThread.post(new DispatchAction(tvFragment, 11, string));
                    return;
                }
                return;
            case 8:
                TvChannelAdapter adapter = (TvChannelAdapter) obj2;
                DigitalTv digitalTv = (DigitalTv) obj;
                adapter.getClass();
                TvFragment tvFragment2 = adapter.fragment;
                tvFragment2.getClass();
                RokuTarget rokuTarget4 = RemoteApp.sharedState;
                // With no shared target, no command is sent and no follow-up is posted.
                if (rokuTarget4 != null) {
                    AppUtils.checkParameterNotNull(digitalTv, "tv");
                    // A throttled target skips feedback and the launch command, but the follow-up
                    // still runs after 320 ms.
                    if (!RokuTarget.isThrottled(rokuTarget4)) {
                        TouchFeedback.vibrateOnTouch();
                        TouchFeedback.playTouchSound();
                        RemoteHttp.post(RemoteApp.memoryCache, rokuTarget4.address, RokuCommand.LAUNCH_TV_CHANNEL.buildPath(digitalTv.getNumber()));
                    }
                    MainThread.postDelayed(320L, new ChannelLaunchAction(adapter, digitalTv, rokuTarget4, tvFragment2));
                    return;
                }
                return;
            case 9:
                TvFragment tvFragment3 = (TvFragment) obj;
                // This toggles the popup. A GONE view opens it, with the mask fading in only if it
                // is hidden. Otherwise the popup is hidden.
                if (((View) obj2).getVisibility() == 8) {
                    View view = tvFragment3.rootView;
                    if (view != null) {
                        View findViewById = view.findViewById(R.id.tv_popup_mask);
                        if (findViewById.getVisibility() == 8) {
                            MiscUtils.fadeIn(findViewById, 0L, null, 7);
                        }
                        View findViewById2 = view.findViewById(R.id.tv_input_popup);
                        AppUtils.checkNotNullWithSuffix(findViewById2, "findViewById(...)");
                        MiscUtils.show(findViewById2);
                        return;
                    }
                    return;
                }
                TvFragment.hidePopup(tvFragment3);
                return;
            case 10:
                TvFragment tvFragment4 = (TvFragment) obj2;
                RokuTarget rokuTarget5 = tvFragment4.target;
                // Unlike kind 8, this uses the fragment's own target, and the FragmentAction is
                // posted even when that target is null.
                if (rokuTarget5 != null) {
                    Channel channel = (Channel) obj;
                    AppUtils.checkParameterNotNull(channel, "tvin");
                    if (!RokuTarget.isThrottled(rokuTarget5)) {
                        TouchFeedback.vibrateOnTouch();
                        TouchFeedback.playTouchSound();
                        RemoteHttp.post(RemoteApp.memoryCache, rokuTarget5.address, RokuCommand.LAUNCH.buildPath(channel.getId()));
                    }
                }
                MainThread.postDelayed(320L, new FragmentAction(tvFragment4, 2));
                return;
            default:
                // target must be a PageFragment and argument a String.
                RemoteApp.lifecycleObserver.showMessage(((PageFragment) obj2).hostContext(), (String) obj, false);
                return;
        }
    }

    /**
     * Kinds 0 and 1 compute their results here. Kind 1 returns a File. All other kinds run
     * dispatch() and return Unit.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                GoogleAppMeasurementActivity googleAppMeasurementActivity = (GoogleAppMeasurementActivity) obj2;
                String str = ((Assets) obj).storeUrl;
                AppUtils.checkParameterNotNull(googleAppMeasurementActivity, "<this>");
                AppUtils.checkParameterNotNull(str, "url");
                // A failed launch, such as an ActivityNotFoundException when nothing handles VIEW,
                // is swallowed so the CTA event below is still recorded.
                try {
                    googleAppMeasurementActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
                } catch (Throwable th) {
                    Failures.of(th);
                }
                PromoEvent event = PromoEvent.CTA;
                googleAppMeasurementActivity.track(event);
                // Hands over ActivityDelayedAction kind 0 with 1000L. That action calls fadeOut()
                // only while closable is true.
                com.bumptech.glide.d_2.c(1000L, new ActivityDelayedAction(googleAppMeasurementActivity, 0));
                return unit;
            case 1:
                Context context = (Context) obj2;
                AppUtils.checkNotNullWithSuffix(context, "applicationContext");
                PreferenceStore store = (PreferenceStore) obj;
                // The store name must be non-null. The returned File sits under the app's files
                // directory.
                String str2 = store.name;
                AppUtils.checkParameterNotNull(str2, "name");
                String concat = AppUtils.combine(".preferences_pb", str2);
                AppUtils.checkParameterNotNull(concat, "fileName");
                return new File(context.getApplicationContext().getFilesDir(), AppUtils.combine(concat, "datastore/"));
            case 2:
                dispatch();
                return unit;
            case 3:
                dispatch();
                return unit;
            case 4:
                dispatch();
                return unit;
            case 5:
                dispatch();
                return unit;
            case 6:
                dispatch();
                return unit;
            case 7:
                dispatch();
                return unit;
            case 8:
                dispatch();
                return unit;
            case 9:
                dispatch();
                return unit;
            case 10:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
