package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a required view of a screen layout by id. The screens build their bindings from it and
 * name the first id it cannot find.
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    /**
     * Searches the subtrees of rootView's children, not rootView itself, and returns the first view
     * with the id, or null when none has it (or rootView has no children).
     */
    public static View findChildViewById(int id, View rootView) {
        // A plain View has no children, so it never matches, even when its own id is the one asked
        // for.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // findViewById also checks the child itself, so a direct child with the id matches.
            // Children are tried in index order and the first hit wins.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * The control screen's name for findChildViewById.
     */
    public static View findChild(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
