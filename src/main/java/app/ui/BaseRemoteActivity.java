package app.ui;

import checks.NullChecks;

import com.mivelor.roku.RemoteApp;

import data.DatabaseManager;

import events.HideEvent;

import navigation.Navigator;

import org.greenrobot.eventbus.ThreadMode;

import subscription.EventSubscriber;

public abstract class BaseRemoteActivity extends Navigator {
    public final DatabaseManager store;

    public BaseRemoteActivity() {
        RemoteApp app = RemoteApp.instance;
        store = RemoteApp.holderRegistry;
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(HideEvent event) {
        NullChecks.checkParameter(event, "event");
        Navigator.hide(this);
    }
}
