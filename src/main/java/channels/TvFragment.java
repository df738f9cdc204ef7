package channels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelor.roku.R;
import com.mivelor.roku.RemoteApp;
import com.mivelor.roku.data.model.Channel;
import com.mivelor.roku.data.model.DigitalTv;

import java.util.List;

import app.core.DispatchAction;
import app.feedback.InputOrdinalMap;
import app.feedback.RokuKey;
import app.feedback.RokuTarget;
import app.manage.RemoteTask;
import app.pages.PageFragmentCallback;
import app.ui.PageFragment;
import app.util.MiscUtils;

/**
 * The TV page of a TV device: its TV channels (query/tv-channels) with the active one
 * (query/tv-active-channel) marked, and the inputs popup. Tapping a channel tunes to it
 * (DispatchAction 8) or toasts when it is already on (DispatchAction 7); the input button toggles
 * the popup (DispatchAction 9); an input launches it (DispatchAction 10) and then the popup closes
 * and the active channel is asked again (FragmentAction 2). Both queries run again each time the
 * page resumes.
 */
public final class TvFragment extends PageFragment {
    public RokuTarget target;
    public DigitalTv playingChannel;
    public TvChannelAdapter channelAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tv, container, false);
        rootView = view;
        // Taken once per view; loadChannels asks nothing while it is null.
        target = RemoteApp.sharedState;

        channelAdapter = new TvChannelAdapter(this);
        RecyclerView recycler = view.findViewById(R.id.tv_channel_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recycler.setAdapter(channelAdapter);

        View popup = view.findViewById(R.id.tv_input_popup);
        // The same button both opens and closes the popup.
        view.findViewById(R.id.tv_input_button).setOnClickListener(button -> new DispatchAction(popup, 9, this).invoke());
        // A tap on the mask outside the popup closes it without launching an input.
        view.findViewById(R.id.tv_popup_mask).setOnClickListener(mask -> hidePopup(this));

        // Needs rootView set above, because bindInput looks up each item there.
        bindInput(R.id.tv_input_hdmi1, RokuKey.INPUT_HDMI1);
        bindInput(R.id.tv_input_hdmi2, RokuKey.INPUT_HDMI2);
        bindInput(R.id.tv_input_hdmi3, RokuKey.INPUT_HDMI3);
        bindInput(R.id.tv_input_hdmi4, RokuKey.INPUT_HDMI4);
        bindInput(R.id.tv_input_av1, RokuKey.INPUT_AV1);
        bindInput(R.id.tv_input_tuner, RokuKey.INPUT_TUNER);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queried on every resume, so a channel or input changed on the TV meanwhile shows when
        // the page returns.
        loadChannels();
    }

    /**
     * Asks the device for its TV channels and for the active one.
     */
    public final void loadChannels() {
        RokuTarget target = this.target;
        // With no device, nothing is asked and the list keeps its current rows.
        if (target != null) {
            target.queryTvChannels(new PageFragmentCallback(this, 1));
            new RemoteTask(null, target, this, 2).invoke();
        }
    }

    private void bindInput(int viewId, RokuKey input) {
        View item = rootView.findViewById(viewId);
        // The input's label is the item's own text, so the item must be a TextView or this cast
        // throws.
        CharSequence label = ((android.widget.TextView) item).getText();
        // Built once when the view is created, with the label text of that moment.
        Channel channel = new Channel(inputId(input), label.toString(), Channel.Type.TvInput);
        item.setOnClickListener(view -> new DispatchAction(this, 10, channel).invoke());
    }

    /**
     * The channel id that launches a TV input: tvinput.hdmi1 to tvinput.hdmi4, tvinput.cvbs for
     * AV, tvinput.dtv for the tuner.
     */
    public static String inputId(RokuKey input) {
        // Only cases 1 to 5 have their own id; every other key falls to the default, the tuner's
        // id.
        switch (InputOrdinalMap.$EnumSwitchMapping$0[input.ordinal()]) {
            case 1:
                return "tvinput.hdmi1";
            case 2:
                return "tvinput.hdmi2";
            case 3:
                return "tvinput.hdmi3";
            case 4:
                return "tvinput.hdmi4";
            case 5:
                return "tvinput.cvbs";
            default:
                return "tvinput.dtv";
        }
    }

    public final void showChannels(List<DigitalTv> channels) {
        // Clears first, so an empty reply empties the page; the adapter keeps the same list
        // object.
        channelAdapter.channels.clear();
        channelAdapter.channels.addAll(channels);
        channelAdapter.notifyDataSetChanged();
    }

    public final void showActiveChannel(DigitalTv channel) {
        // A null channel clears the mark from every row.
        playingChannel = channel;
        channelAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the inputs popup and its mask.
     */
    public static void hidePopup(TvFragment fragment) {
        // Without a root view there is nothing to hide and the call does nothing.
        View view = fragment.rootView;
        if (view != null) {
            MiscUtils.hide(view.findViewById(R.id.tv_input_popup));
            MiscUtils.hide(view.findViewById(R.id.tv_popup_mask));
        }
    }
}
