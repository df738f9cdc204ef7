package app.ui3;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.s;
import androidx.fragment.app.v_2;
import androidx.fragment.app.w_2;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.dl;
import com.mivelor.roku.RemoteApp;

import eventbus.EventBus;
import eventbus.Subscribe;

import app.events.AppEvent;

import app.feedback.FeedbackKey;

import app.gesture.KeyLongClickListener;

import app.imagecache.ImagePool;

import app.imageutil.ImageThreads;

import app.listener.NoOpListener;

import app.manage.RemoteTask;

import app.touch.KeyTouchListener;

import org.greenrobot.eventbus.ThreadMode;

import app.util.AppUtils;
import app.util.MiscUtils;

/**
 * Binds layout buttons to feedback keys and stays registered on the event bus from s() until u().
 */
public abstract class DeviceAdapter extends s {
    public View rootView;
    public boolean paused;

    public DeviceAdapter() {
        RemoteApp remoteApp = RemoteApp.instance;
    }

    // False only while attached to a host activity in the added state.
    public final boolean isInactive() {
        boolean inactive = true;
        if (!K) {
            v_2 host = R;
            if ((host == null ? null : (w_2) host.Y) != null && !Y && host != null && J) {
                inactive = false;
            }
        }
        return inactive;
    }

    /**
     * The key is null-checked first. Nothing is bound while rootView is unset or when the layout
     * has no view with this id.
     */
    public final void bindKey(int btn, FeedbackKey key) {
        AppUtils.checkParameterNotNull(key, "key");
        View rv = rootView;
        if (rv != null) {
            View btnView = rv.findViewById(btn);
            if (btnView != null) {
                FragmentKeyBinding binding = new FragmentKeyBinding(this, key);
                // Both listeners get the same binding object, so the handled flag set through one
                // is seen by the other.
                btnView.setOnTouchListener(new KeyTouchListener(1, binding));
                btnView.setOnLongClickListener(new KeyLongClickListener(binding));
            }
        }
    }

    @Override
    public final void s(Bundle bdl) {
        super.s(bdl);
        // Kept in step with the unregister in u(), so the bus holds no reference to this adapter
        // after u().
        EventBus.getDefault().register(this);
    }

    // Unregisters from the event bus and empties the image memory caches.
    @Override
    public void u() {
        EventBus.getDefault().unregister(this);
        RemoteApp remoteApp = RemoteApp.instance;
        c_2 glide = c_2.a(dl.t().getApplicationContext());
        glide.getClass();
        // The cache calls that follow are made only after this main-thread check has passed.
        ImageThreads.checkMainThread();
        glide.b.e(0L);
        glide.a.j();
        ImagePool pool = glide.d;
        // A target size of 0 drops every pooled entry. The trim runs while holding the pool's
        // monitor.
        synchronized (pool) {
            pool.trimToSize(0);
        }
        b0_3 = true;
    }

    @Override
    public final void y() {
        b0_3 = true;
        paused = false;
    }

    @Override
    public void z() {
        b0_3 = true;
        paused = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(AppEvent event) {
        // Final, so subclasses cannot take over this subscription. It only checks the event for
        // null.
        AppUtils.checkParameterNotNull(event, "event");
    }

    /**
     * Static variant of bindKey. It sets a click handler instead of touch and long-click
     * listeners, and does nothing when the root view or the id is missing.
     */
    public static void bindKeyToView(DeviceAdapter fragment, int i, FeedbackKey key) {
        NoOpListener listener = NoOpListener.INSTANCE;
        AppUtils.checkParameterNotNull(key, "key");
        View rv = fragment.rootView;
        if (rv != null) {
            View v = rv.findViewById(i);
            if (v != null) {
                MiscUtils.setOnClick(v, new RemoteTask(fragment, key, listener, 3));
            }
        }
    }
}
