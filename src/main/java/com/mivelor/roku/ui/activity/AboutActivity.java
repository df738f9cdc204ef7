/*
 * Shows the about screen. It inflates the layout, collects its four views into an AboutBinding and
 * attaches the title bar. It then fills the version line from the installed package and makes the
 * privacy text clickable. A missing view stops creation with an exception naming that view.
 */
package com.mivelor.roku.ui.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import about.AboutBinding;

import com.mivelor.lib.common.app.CommonLib;
import com.mivelor.lib.common.ui.typeface.MediumTextView;
import com.mivelor.lib.common.ui.typeface.SemiBoldTextView;
import com.mivelor.roku.R;

import app.task.ActionTask;

import app.ui.TitlebarActivity;

import app.util.AppUtils;
import app.util.MiscUtils;

import views.ViewLookup;

public final class AboutActivity extends TitlebarActivity {

    public AboutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View viewInflated = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // i holds the ID being looked up, so when any lookup returns null the code after the
        // nested checks reports that ID; for example, a missing about_version yields a message
        // ending in its resource name.
        int i = R.id.about_icon;
        AppCompatImageView imageView = (AppCompatImageView) ViewLookup.findChildViewById(R.id.about_icon, viewInflated);
        if (imageView != null) {
            i = R.id.about_name;
            SemiBoldTextView semiBoldTextView = (SemiBoldTextView) ViewLookup.findChildViewById(R.id.about_name, viewInflated);
            if (semiBoldTextView != null) {
                i = R.id.about_privacy;
                SemiBoldTextView semiBoldTextView2 = (SemiBoldTextView) ViewLookup.findChildViewById(R.id.about_privacy, viewInflated);
                if (semiBoldTextView2 != null) {
                    i = R.id.about_version;
                    MediumTextView mediumTextView = (MediumTextView) ViewLookup.findChildViewById(R.id.about_version, viewInflated);
                    if (mediumTextView != null) {
                        // The root cast assumes activity_about's top view is a LinearLayoutCompat;
                        // any other type throws ClassCastException here.
                        AboutBinding _binding = new AboutBinding((LinearLayoutCompat) viewInflated, imageView, semiBoldTextView, semiBoldTextView2, mediumTextView);
                        setContentView(_binding.root);
                        binding = _binding;
                        LinearLayoutCompat root = _binding.root;
                        AppUtils.checkNotNullWithSuffix(root, "getRoot(...)");
                        // attachTitlebar receives the label_about_us title and the root only after
                        // setContentView has run.
                        attachTitlebar(R.string.label_about_us, root);
                        AboutBinding aboutBinding = this.binding;
                        if (aboutBinding == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        TextView versionView = aboutBinding.version;
                        Object[] formatArgs = new Object[1];
                        // The context comes from the shared CommonLib UI config rather than this
                        // activity; if it is null, creation stops with an uninitialized error.
                        Context context = CommonLib.uiConfig().context;
                        if (context == null) {
                            AppUtils.throwUninitialized("context");
                            throw null;
                        }
                        // Read the installed version name; fall back to a default when it is unavailable.
                        PackageInfo info = null;
                        // Any exception, such as the package not being found, is swallowed and
                        // leaves info null, so the screen still opens.
                        try {
                            String packageName = context.getPackageName();
                            PackageManager packageManager = context.getPackageManager();
                            // From API 33 the call passes the value of o_2.b() as its flags;
                            // earlier versions pass 0.
                            if (Build.VERSION.SDK_INT >= 33) {
                                info = packageManager.getPackageInfo(packageName, o_2.b());
                            } else {
                                info = packageManager.getPackageInfo(packageName, 0);
                            }
                        } catch (Exception ignored) {
                        }
                        String versionName;
                        if (info != null) {
                            versionName = info.versionName;
                        } else {
                            versionName = null;
                        }
                        // A missing package info and a null versionName both fall back to 1.0.0;
                        // with versionName 2.4.1, the string format gets 2.4.1 as its one
                        // argument.
                        formatArgs[0] = versionName == null ? "1.0.0" : versionName;
                        versionView.setText(getString(R.string.about_version, formatArgs));
                        AboutBinding aboutBinding2 = this.binding;
                        if (aboutBinding2 == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        SemiBoldTextView semiBoldTextView3 = aboutBinding2.privacy;
                        AppUtils.checkNotNullWithSuffix(semiBoldTextView3, "aboutPrivacy");
                        // Tapping the privacy text runs ActionTask with code 5 on this activity.
                        MiscUtils.setOnClick(semiBoldTextView3, new ActionTask(5, this));
                        return;
                    }
                }
            }
        }
        String resourceName = viewInflated.getResources().getResourceName(i);
        // Reached only when a lookup failed; the message uses the resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
