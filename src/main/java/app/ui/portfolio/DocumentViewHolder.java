package app.ui.portfolio;

import androidx.recyclerview.widget.p1_2;

import app.dashboard.DashboardAdapter;
import app.databinding.CategoryCardBinding;

/**
 * Holder of one portfolio-document row of DashboardAdapter (its last view type); it keeps the
 * owning adapter and the row binding, whose root is the item view.
 */
public final class DocumentViewHolder extends p1_2 {
    public final DashboardAdapter adapter;
    public final CategoryCardBinding binding;

    public DocumentViewHolder(DashboardAdapter adapter, CategoryCardBinding binding) {
        super(binding.getRootLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
