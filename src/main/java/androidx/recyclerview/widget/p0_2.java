package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * RecyclerView.Adapter under its minified name. The adapters implement the minified members
 * b() getItemCount, c(int) getItemId, e(int) getItemViewType, i(..) onBindViewHolder and
 * l(..) onCreateViewHolder (whose parent is the RecyclerView); f() is notifyDataSetChanged.
 */
public abstract class p0_2<VH extends p1_2> extends RecyclerView.Adapter<VH> {
    public abstract int b();

    public long c(int position) {
        return super.getItemId(position);
    }

    public int e(int position) {
        return super.getItemViewType(position);
    }

    public abstract void i(VH holder, int position);

    public abstract VH l(RecyclerView parent, int viewType);

    public final void f() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return b();
    }

    @Override
    public final long getItemId(int position) {
        return c(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return e(position);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        i(holder, position);
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return l((RecyclerView) parent, viewType);
    }
}
