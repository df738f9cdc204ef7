/*
 * Each time a page is selected, saves the name of the selected control-screen tab as a string
 * preference under app_last_visible_page. Scroll callbacks do nothing.
 */
package app.manage;

import androidx.viewpager.widget.ViewPager;

import com.mivelor.roku.ui.activity.ControlActivity;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class PagerPageListener implements ViewPager.OnPageChangeListener {
    public final ControlActivity activity;

    public PagerPageListener(ControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageSelected(int position) {
        // Any failure, such as a position outside the visible-pages list, is swallowed, so the
        // page still changes and only the saved preference is skipped.
        try {
            this.activity.getClass();
            PagerTab page = (PagerTab) ControlActivity.getVisiblePages().get(position);
            Intrinsics.checkNotNullParameter(page, "value");
            AppUtils.putStringPref("app_last_visible_page", page.name());
        } catch (Exception ignored) {
        }
    }
}
