/*
 * Sets up a window whose layout extends under a transparent status bar, ending with the dark
 * status bar theme.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

import app.common.StatusBarTheme;

public abstract class ImmersiveActivity extends BaseRemoteActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "getAttributes(...)");
        // clears the translucent status flag
        layoutParams.flags = layoutParams.flags & 0xfbffffff;
        window.setAttributes(layoutParams);
        View decorView = window.getDecorView();
        // stable, fullscreen layout, then a light status bar
        decorView.setSystemUiVisibility(1280);
        // OR-ing keeps the flags set by the previous call instead of replacing them.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
        getWindow().setStatusBarColor(0);
        setStatusBarTheme(currentTheme);
        // This later call overrides currentTheme, so the activity always ends onCreate with the
        // DARK theme.
        setStatusBarTheme(StatusBarTheme.DARK);
    }
}
