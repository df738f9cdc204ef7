/*
 * Gives the control screen's ViewPager its pages and tab titles. Fragments come from a list the
 * activity fills, and getCount and pageCount both report that list's size. Titles come from the
 * activity's static visible-pages list, where each PagerTab is mapped to a string resource. The
 * two lists are read separately, so a position past the visible pages gets an empty title while
 * its fragment is still shown.
 */
package app.manage;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivelor.roku.R;
import com.mivelor.roku.ui.activity.ControlActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ControlPagerAdapter extends FragmentPagerAdapter {
    public boolean dirty;
    public final ControlActivity activity;
    public final FragmentManager fragmentManager;
    public final ArrayList pages;
    public final int behaviorMode;

    public ControlPagerAdapter(ControlActivity activity, FragmentManager fragmentManager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the selected page is resumed and the
        // other pages stay started.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.behaviorMode = 1;
        this.pages = new ArrayList();
    }

    public final int fragmentCount() {
        return this.pages.size();
    }

    public final String titleAt(int position) {
        ControlActivity context = this.activity;

        // A position outside the visible pages returns an empty title instead of an index error.
        if (position < ControlActivity.getVisiblePages().size()) {
            PagerTab page = (PagerTab) ControlActivity.getVisiblePages().get(position);

            int stringRes;
            switch (page) {
                case TV:
                    stringRes = R.string.label_pager_tv;
                    break;
                case PANEL:
                    stringRes = R.string.label_pager_panel;
                    break;
                case CHANNEL:
                    stringRes = R.string.label_pager_channel;
                    break;
                default:
                    // Any PagerTab constant that has no title case here throws.
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            String string = context.getString(stringRes);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else {
            return "";
        }
    }

    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        // FragmentPagerAdapter uses the container id in the tags of its fragments, so a pager
        // without an id is rejected before any page is added.
        if (viewGroup.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    /**
     * The pages in pager order; the control screen fills this list before setting the adapter.
     */
    @SuppressWarnings("unchecked")
    public final ArrayList<Fragment> getFragments() {
        // The cast is unchecked, so the list is expected to hold only Fragment instances.
        return (ArrayList<Fragment>) this.pages;
    }

    public final int pageCount() {
        return fragmentCount();
    }

    @Override
    public final int getCount() {
        return fragmentCount();
    }

    @Override
    public final Fragment getItem(int position) {
        // An index outside the pages list throws IndexOutOfBoundsException.
        return getFragments().get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titleAt(position);
    }
}
