package app.manage;

import android.view.ViewGroup;

import androidx.fragment.app.l0_2;
import androidx.fragment.app.t0_2;

import com.mivelor.roku.R;
import com.mivelor.roku.ui.activity.ControlActivity;

import java.util.ArrayList;

import app.util.k0_2;

/**
 * The page count comes from pages, while titles come from ControlActivity.getVisiblePages(). The
 * two lists are read separately.
 */
public final class ControlPagerAdapter extends y1.a_2 {
    public boolean dirty;
    public final ControlActivity activity;
    public final l0_2 fragmentManager;
    public final ArrayList pages;
    public androidx.fragment.app.a_2 currentTransaction = null;
    public androidx.fragment.app.s currentFragment = null;
    public final int behaviorMode;

    public ControlPagerAdapter(ControlActivity activity, l0_2 fragmentManager) {
        super();
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.behaviorMode = 1;
        this.pages = new ArrayList();
    }

    /**
     * The transaction is opened lazily on the first detach and reused by later calls until
     * something else clears it.
     */
    @Override
    public final void a(androidx.fragment.app.s fragment) {
        if (this.currentTransaction == null) {
            l0_2 fragmentManager = this.fragmentManager;
            fragmentManager.getClass();
            this.currentTransaction = new androidx.fragment.app.a_2(fragmentManager);
        }
        androidx.fragment.app.a_2 transaction = this.currentTransaction;
        if (transaction == null) throw null;

        l0_2 manager = fragment.Q;
        // A fragment with no manager is accepted as well as one on this transaction's manager. A
        // fragment attached to any other manager throws.
        if (manager == null || manager == transaction.p) {
            transaction.b(new t0_2(6, fragment));
            // A detached fragment must not stay recorded as the current one.
            if (fragment.equals(this.currentFragment)) {
                this.currentFragment = null;
            }
        } else {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        }
    }

    @Override
    public final int b() {
        return this.pages.size();
    }

    /**
     * A position at or beyond the visible page list gets an empty title instead of an exception.
     */
    @Override
    public final String c(int i) {
        ControlActivity context = this.activity;

        if (i < ControlActivity.getVisiblePages().size()) {
            PagerTab page = (PagerTab) ControlActivity.getVisiblePages().get(i);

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
                // Unreachable while PagerTab has only these three constants. A new constant must
                // be added here too.
                default:
                    throw new androidx.fragment.app.r_2();
            }

            String string = context.getString(stringRes);
            k0_2.j(string, "getString(...)");
            return string;
        } else {
            return "";
        }
    }

    @Override
    public final void d(ViewGroup viewGroup) {
        // -1 is View.NO_ID. Without a container id the fragments cannot be placed, so this fails
        // early.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
