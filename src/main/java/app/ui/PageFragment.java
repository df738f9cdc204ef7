package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.mivelor.lib.common.app.CommonLib;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.events.AppEvent;

import app.feedback.RokuKey;

import app.gesture.KeyLongClickListener;

import app.listener.NoOpListener;

import app.manage.RemoteTask;

import app.touch.KeyTouchListener;

import org.greenrobot.eventbus.ThreadMode;

import app.util.AppUtils;
import app.util.MiscUtils;

/**
 * Binds layout buttons to feedback keys and stays registered on the event bus from onCreate until
 * onDestroy.
 */
public abstract class PageFragment extends Fragment {
    public View rootView;
    /**
     * True from onPause until the next onResume; false before the first resume.
     */
    public boolean paused;

    public PageFragment() {
    }

    // False only while attached to a host activity in the added state.
    public final boolean isInactive() {
        boolean inactive = true;
        // isRemoving is checked first, so a page being removed counts as inactive while still
        // added.
        if (!isRemoving()) {
            if (getActivity() != null && !isDetached() && isAdded()) {
                inactive = false;
            }
        }
        return inactive;
    }

    /**
     * The key is null-checked first. Nothing is bound while rootView is unset or when the layout
     * has no view with this id.
     */
    public final void bindKey(int btn, RokuKey key) {
        AppUtils.checkParameterNotNull(key, "key");
        View rv = rootView;
        if (rv != null) {
            View btnView = rv.findViewById(btn);
            if (btnView != null) {
                FragmentKeyBinding binding = new FragmentKeyBinding(this, key);
                // Both listeners get the same binding object, so the handled flag set through one
                // is seen by the other.
                btnView.setOnTouchListener(new KeyTouchListener(1, binding));
                // Binding the same id again replaces both listeners and starts with a fresh
                // handled flag.
                btnView.setOnLongClickListener(new KeyLongClickListener(binding));
            }
        }
    }

    @Override
    public void onCreate(Bundle bdl) {
        super.onCreate(bdl);
        // Kept in step with the unregister in onDestroy, so the bus holds no reference to this page
        // after onDestroy.
        EventBus.getDefault().register(this);
    }

    // Unregisters from the event bus and empties the image memory caches.
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy. Both run on the main thread, where MAIN events are
        // delivered, so none arrives in between.
        EventBus.getDefault().unregister(this);
        // Glide checks the main thread, then empties its memory cache, bitmap pool and array
        // pool.
        Glide.get(CommonLib.application().getApplicationContext()).clearMemory();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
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
    public static void bindKeyToView(PageFragment fragment, int id, RokuKey key) {
        NoOpListener listener = NoOpListener.INSTANCE;
        AppUtils.checkParameterNotNull(key, "key");
        View rv = fragment.rootView;
        if (rv != null) {
            View v = rv.findViewById(id);
            if (v != null) {
                // Replaces any click handler already set on the view.
                MiscUtils.setOnClick(v, new RemoteTask(fragment, key, listener, 3));
            }
        }
    }

    /**
     * The context of the host this page is attached to (Fragment.requireContext).
     */
    public final Context hostContext() {
        // Throws IllegalStateException when not attached; check isInactive first where the page
        // may be detached.
        return requireContext();
    }

    /**
     * Same as isInactive: true unless the page is added to a live host activity.
     */
    public final boolean inactive() {
        return isInactive();
    }
}
