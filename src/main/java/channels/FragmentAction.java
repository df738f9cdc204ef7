package channels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A TV page action run later. Kind 2 (320 ms after an input was launched, DispatchAction 10):
 * closes the inputs popup, drops the playing mark (another input may be on now) and asks the
 * device for its channels and active TV channel again.
 */
public final class FragmentAction extends Lambda<Unit> implements Function0<Unit> {
    public final TvFragment fragment;
    public final int kind;

    public FragmentAction(TvFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        TvFragment.hidePopup(fragment);
        // Cleared before the reload so no row keeps the mark until the device reports its active
        // channel again.
        fragment.playingChannel = null;
        // Asks again for the channels as well as the active one.
        fragment.loadChannels();
        return Unit.INSTANCE;
    }
}
