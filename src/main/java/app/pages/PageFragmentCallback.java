package app.pages;

import com.mivelor.roku.data.model.Channel;
import com.mivelor.roku.data.model.DigitalTv;

import java.util.List;

import app.ui.PageFragment;

import channels.TvFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands a device query's answer (delivered on the main thread) to its page, by kind: 0 the active
 * TV channel (DigitalTv or null) to a TvFragment, 1 the TV channel list to a TvFragment, 2 the
 * installed channels to a ChannelFragment, 3 the playing channel (Channel or null) to a
 * ChannelFragment.
 */
public final class PageFragmentCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PageFragment fragment;
    public final int kind;

    public PageFragmentCallback(PageFragment fragment, int kind) {
        // Arity 1: one query answer per call.
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        // kind must match the fragment's type; a mismatch throws ClassCastException here.
        switch (kind) {
            case 0:
                ((TvFragment) fragment).showActiveChannel((DigitalTv) value);
                break;
            case 1:
                ((TvFragment) fragment).showChannels((List<DigitalTv>) value);
                break;
            case 2:
                ((ChannelFragment) fragment).showChannels((List<Channel>) value);
                break;
            // Every kind other than 0, 1 and 2 is treated as 3.
            default:
                ((ChannelFragment) fragment).showPlayingChannel((Channel) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
