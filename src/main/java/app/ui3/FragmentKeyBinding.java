package app.ui3;

import app.feedback.FeedbackKey;

/**
 * Pairs a fragment with the feedback key one of its buttons sends.
 */
public final class FragmentKeyBinding {
    public final DeviceAdapter fragment;
    public final FeedbackKey key;
    public boolean handled;

    public FragmentKeyBinding(DeviceAdapter fragment, FeedbackKey key) {
        this.fragment = fragment;
        this.key = key;
    }
}
