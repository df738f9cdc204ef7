package channels;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivelor.roku.R;
import com.mivelor.roku.data.model.DigitalTv;

import java.util.ArrayList;

import app.core.DispatchAction;

/**
 * Rows of the TV page: the channel number on the channel's colour, its name, and the playing mark
 * on the fragment's playingChannel. Tapping the playing channel toasts (DispatchAction 7), any
 * other tunes to it (DispatchAction 8).
 */
public final class TvChannelAdapter extends RecyclerView.Adapter<TvChannelAdapter.Holder> {
    public final TvFragment fragment;
    /**
     * Filled and replaced only by TvFragment.showChannels; empty until the first channels reply,
     * so the page shows no rows.
     */
    public final ArrayList<DigitalTv> channels;

    public TvChannelAdapter(TvFragment fragment) {
        this.fragment = fragment;
        this.channels = new ArrayList<>();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_tv_channel, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DigitalTv tv = channels.get(position);
        holder.number.setText(tv.getNumber());
        holder.number.setBackgroundTintList(ColorStateList.valueOf(tv.color()));
        holder.name.setText(tv.getName());
        // Compared with equals rather than identity; with no playing channel (null), no row is
        // marked.
        boolean playing = tv.equals(fragment.playingChannel);
        holder.playing.setVisibility(playing ? View.VISIBLE : View.GONE);
        // Reads playingChannel when tapped, not the flag from bind time, so a tap follows the
        // latest playing channel.
        holder.itemView.setOnClickListener(view -> {
            if (tv.equals(fragment.playingChannel)) {
                new DispatchAction(fragment, 7, tv).invoke();
            } else {
                // Given the adapter rather than the fragment; kind 8 tunes to tv.
                new DispatchAction(this, 8, tv).invoke();
            }
        });
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView number;
        public final TextView name;
        public final TextView playing;

        public Holder(View view) {
            super(view);
            number = view.findViewById(R.id.tv_channel_number);
            name = view.findViewById(R.id.tv_channel_name);
            playing = view.findViewById(R.id.tv_channel_playing);
        }
    }
}
