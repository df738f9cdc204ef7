/*
 * Gives remote-control activities the device store held by RemoteApp, and finishes the activity
 * with a transition when a HideEvent reaches its main-thread subscriber.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import com.mivelor.roku.RemoteApp;

import app.data.DatabaseManager;

import events.HideEvent;

import app.ui.Navigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseRemoteActivity extends Navigator {
    public final DatabaseManager deviceRepository;

    public BaseRemoteActivity() {
        // Each instance reads the RemoteApp holder once at construction, so a later change to that
        // holder does not reach existing activities.
        deviceRepository = RemoteApp.holderRegistry;
    }

    // The splash reads the device store as deviceStore.
    public final DatabaseManager getDeviceStore() {
        return deviceRepository;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(HideEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Navigator.finishWithTransition(this);
    }
}
