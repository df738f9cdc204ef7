/*
 * Pairs a page with the key one of its buttons sends, plus a mutable handled flag.
 * PageFragment.bindKey gives one instance to both the touch and the long-click listener of a
 * button.
 */
package app.ui;

import app.feedback.RokuKey;

public final class FragmentKeyBinding {
    public final PageFragment fragment;
    public final RokuKey key;
    public boolean handled;

    public FragmentKeyBinding(PageFragment fragment, RokuKey key) {
        this.fragment = fragment;
        this.key = key;
    }
}
