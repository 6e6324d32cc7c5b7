package androidx.recyclerview.widget;

import android.view.View;

/**
 * RecyclerView.ViewHolder under its minified name: a is itemView, c() getBindingAdapterPosition().
 */
public abstract class p1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public p1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    public final int c() {
        return getBindingAdapterPosition();
    }
}
