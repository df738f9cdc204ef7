// Stand-in for RecyclerView.AdapterDataObservable under its R8 name, as the adapter field observable of
// app.pages.ChannelListAdapter: c(position) is notifyItemChanged(position), handed on to the
// real adapter (and through it to the real observable).
package androidx.recyclerview.widget;

public final class j0_2 {
    private final RecyclerView.Adapter<?> adapter;

    public j0_2(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void c(int position) {
        adapter.notifyItemChanged(position);
    }
}
