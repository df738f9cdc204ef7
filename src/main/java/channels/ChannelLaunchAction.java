package channels;

import com.mivelor.roku.data.model.DigitalTv;

import app.feedback.RokuTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs 320 ms after a TV channel was tuned (DispatchAction 8): marks it as the page's playing
 * channel and refreshes the rows.
 */
public final class ChannelLaunchAction extends Lambda<Unit> implements Function0<Unit> {
    public final TvChannelAdapter adapter;
    public final DigitalTv tv;
    public final RokuTarget target;
    public final TvFragment fragment;

    public ChannelLaunchAction(TvChannelAdapter adapter, DigitalTv tv, RokuTarget target, TvFragment fragment) {
        super(0);
        this.adapter = adapter;
        this.tv = tv;
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // Set before the refresh so the rebound rows compare against the tuned channel and the
        // playing mark moves to it.
        fragment.playingChannel = tv;
        // Redraws every row, since both the old and the new playing row change.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
