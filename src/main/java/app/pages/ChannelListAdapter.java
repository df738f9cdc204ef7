package app.pages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;

import com.bumptech.glide.Glide;
import com.mivelor.roku.R;
import com.mivelor.roku.data.model.Channel;

import java.util.concurrent.CopyOnWriteArrayList;

import app.feedback.RokuCommand;
import app.feedback.RokuTarget;

/**
 * Rows of the channel page: icon (query/icon/<id> of the device, loaded by Glide), name, and the
 * playing mark on the fragment's playingChannel. observable is the change notifier that
 * RemoteTask uses to refresh single rows.
 */
public final class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.Holder> {
    public final ChannelFragment fragment;
    /**
     * Copy-on-write, so a reader iterating the list never gets ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<Channel> channels;
    public final j0_2 observable;

    public ChannelListAdapter(ChannelFragment fragment) {
        this.fragment = fragment;
        this.channels = new CopyOnWriteArrayList<>();
        this.observable = new j0_2(this);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_channel, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // position indexes channels directly, so every change to the list needs a notify.
        Channel channel = channels.get(position);
        holder.name.setText(channel.getName());
        // Equality, not identity: a new Channel object from a fresh query still matches.
        holder.playing.setVisibility(channel.equals(fragment.playingChannel) ? View.VISIBLE : View.GONE);
        RokuTarget target = fragment.target;
        if (target != null) {
            // Glide ties the load to the icon view, so a recycled row's old request is replaced.
            Glide.with(holder.icon)
                    .load(target.address.concat(RokuCommand.QUERY_ICON.buildPath(channel.getId())))
                    .into(holder.icon);
        } else {
            // Cleared so a recycled row does not keep another channel's icon.
            holder.icon.setImageDrawable(null);
        }
        // The channel is captured at each bind, so a tap launches the channel the row shows.
        holder.itemView.setOnClickListener(view -> fragment.onChannelClick(channel));
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView playing;

        public Holder(View view) {
            super(view);
            // Looked up once per holder, not on every bind.
            icon = view.findViewById(R.id.channel_icon);
            name = view.findViewById(R.id.channel_name);
            playing = view.findViewById(R.id.channel_playing);
        }
    }
}
