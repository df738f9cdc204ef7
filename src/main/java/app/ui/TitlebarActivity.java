/*
 * Gives activities a dark-themed, coloured status bar and a TitleBar created in onCreate, which
 * attachTitlebar later places into a holder view found under a caller-supplied layout. onCreate
 * must run before attachTitlebar, because the title bar is only created there and a missing one
 * raises an uninitialized-property exception.
 */
package app.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.dialog.TitleBar;

import kotlin.jvm.internal.Intrinsics;

import com.mivelor.roku.R;

import androidx.core.content.ContextCompat;

import views.ViewLookup;

import app.common.StatusBarTheme;

public abstract class TitlebarActivity extends BaseRemoteActivity {
    public TitleBar titlebar;
    public boolean titlebarAttached;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarTheme titleTheme = StatusBarTheme.DARK;
        Intrinsics.checkNotNullParameter(titleTheme, "theme");
        // lets the window draw the system bar backgrounds
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.titlebar_background_color));
        setStatusBarTheme(titleTheme);
        this.titlebar = new TitleBar(this);
    }

    public final void attachTitlebar(int title, LinearLayoutCompat parent) {
        if (titlebarAttached)  return;
        // The flag is set before any lookup, so even a call that throws for a missing holder makes
        // every later call return immediately.
        titlebarAttached = true;
        TitleBar titleBar = this.titlebar;
        if (titleBar != null) {
            titleBar.setTitle(title);
            ViewGroup viewGroup = parent;
            LinearLayoutCompat titleBarHolder = (LinearLayoutCompat)
                    ViewLookup.findChildViewById(R.id.titlebar_holder, viewGroup);

            if (titleBarHolder == null) {
                // The resource name is looked up only to build the error message for a layout that
                // has no R.id.titlebar_holder.
                String name = viewGroup.getResources().getResourceName(R.id.titlebar_holder);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            titleBar = this.titlebar;
            if (titleBar != null) {
                // Clearing the holder first leaves the title bar as its only child.
                titleBarHolder.removeAllViews();
                titleBarHolder.addView(titleBar);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("titlebar");
                throw null;
            }

        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("titlebar");
            throw null;
        }
    }
}
