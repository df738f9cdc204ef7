package app.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelor.roku.R;
import com.mivelor.roku.RemoteApp;
import com.mivelor.roku.data.model.Channel;

import java.util.ArrayList;
import java.util.List;

import app.feedback.RokuTarget;
import app.manage.RemoteTask;
import app.ui.PageFragment;

/**
 * The channel page: the current device's installed channels (query/apps; inputs are on the TV
 * page) with their icons, the playing one (query/active-app) marked. Tapping a channel launches it
 * (RemoteTask kind 1), or only toasts when it is already playing. Both queries run again each time
 * the page resumes.
 */
public final class ChannelFragment extends PageFragment {
    public RokuTarget target;
    public Channel playingChannel;
    public ChannelListAdapter channelAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel, container, false);
        rootView = view;
        // The device is fixed when the view is created; a device switch after that is not seen by
        // this page.
        target = RemoteApp.sharedState;
        channelAdapter = new ChannelListAdapter(this);
        RecyclerView recycler = view.findViewById(R.id.channel_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recycler.setAdapter(channelAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read once so that both queries go to the same device.
        RokuTarget target = this.target;
        if (target != null) {
            // Each answer updates only its own part, so either may arrive first.
            target.queryApps(new PageFragmentCallback(this, 2));
            target.queryActiveApp(new PageFragmentCallback(this, 3));
        }
    }

    /**
     * Launches the tapped channel on this page's device.
     */
    public final void onChannelClick(Channel channel) {
        RokuTarget target = this.target;
        if (target != null) {
            // RemoteTask decides between launching the channel and only toasting because it is
            // already playing.
            new RemoteTask(channel, this, target).invoke();
        }
    }

    public final void showChannels(List<Channel> channels) {
        ArrayList<Channel> apps = new ArrayList<>();
        for (Channel channel : channels) {
            // TV inputs are left out here; the TV page lists them.
            if (channel.getType() != Channel.Type.TvInput) {
                apps.add(channel);
            }
        }
        // Cleared and refilled in place, because the adapter owns this list.
        channelAdapter.channels.clear();
        channelAdapter.channels.addAll(apps);
        channelAdapter.notifyDataSetChanged();
    }

    public final void showPlayingChannel(Channel channel) {
        // Null clears the mark. Rows compare by Channel.equals, so a fresh object for the same
        // channel still matches.
        playingChannel = channel;
        channelAdapter.notifyDataSetChanged();
    }
}
