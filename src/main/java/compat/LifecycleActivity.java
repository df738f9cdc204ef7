package compat;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ReportFragment;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.u_2;

import app.util.AppUtils;

import java.util.WeakHashMap;

import views.ViewRegistry;

/**
 * This Activity keeps its own lifecycle registry and routes key events through KeyEventDispatcher.Component.
 */
public abstract class LifecycleActivity extends Activity implements LifecycleOwner, KeyEventDispatcher.Component {
    public final u_2 lifecycleRegistry = new u_2(this);

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (getWindow().getDecorView() != null) {
            WeakHashMap registry = ViewRegistry.registry;
        }
        return superDispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        if (getWindow().getDecorView() != null) {
            WeakHashMap registry = ViewRegistry.registry;
        }
        return super.dispatchKeyShortcutEvent(keyEvent);
    }

    /**
     * Reaches Activity's dispatchKeyEvent directly, bypassing the override above, so a caller
     * coming back through KeyEventDispatcher.Component does not recurse.
     */
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int b = j0_2.b;
        // Runs only after super.onCreate has finished.
        ReportFragment.injectIfNeededIn(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The lifecycle is moved to CREATED before super.onSaveInstanceState runs. Keep this
        // order.
        Lifecycle.State state = Lifecycle.State.CREATED;
        u_2 registry = this.lifecycleRegistry;
        registry.getClass();
        AppUtils.checkParameterNotNull(state, "state");
        registry.F("markState");
        registry.setCurrentState(state);
        super.onSaveInstanceState(bundle);
    }
}
