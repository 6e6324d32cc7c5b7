/*
 * Adds horizontal insets only to the first and last items of a RecyclerView, pushing them in from
 * the edges toward the middle. Every other item gets zero left and right offsets, while the top
 * and bottom keep the values the superclass set.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.functional.Checks;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Checks.checkNotNullParameter(outRect, "outRect");
        Checks.checkNotNullParameter(view, "view");
        Checks.checkNotNullParameter(parent, "parent");
        Checks.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = 0;
        outRect.left = 0;
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        int position = viewHolder != null ? viewHolder.getAdapterPosition() : -1;
        // The first and last items are pushed towards the middle of the list
        if (position == 0) {
            // For example a list 1080 px wide with 40 px spacing gives the first item a 520 px
            // left inset; a spacing of zero or below gives none.
            outRect.left = spacing > 0 ? parent.getMeasuredWidth() / 2 - spacing / 2 : 0;
        }

        int lastPosition = state.getItemCount() - 1;
        RecyclerView.ViewHolder lastViewHolder = parent.getChildViewHolder(view);
        position = lastViewHolder != null ? lastViewHolder.getAdapterPosition() : -1;
        // A view without a view holder gets position -1 and so matches neither end, while a list
        // with a single item receives both insets.
        if (lastPosition == position) {
            outRect.right = spacing > 0 ? parent.getMeasuredWidth() / 2 - spacing / 2 : 0;
        }

    }
}
