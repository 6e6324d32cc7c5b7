/*
 * View binding for a layout of a card view, a recycler view and a toolbar. The card view is the
 * root that b() returns.
 */
package app.ui.cardlist;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * A view binding implementation to help with Android View bindings using view binding.
 */
public final class CardListBinding implements o2.a_2 {
    public final MaterialCardView cardView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * The views are stored as given with no null checks, so callers must pass views that exist in
     * the inflated layout.
     */
    public CardListBinding(MaterialCardView cardView, RecyclerView recyclerView, Toolbar toolbar) {
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View b() {
        return cardView;
    }
}
