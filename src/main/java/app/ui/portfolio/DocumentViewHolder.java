package app.ui.portfolio;


import app.dashboard.DashboardAdapter;
import app.databinding.CategoryCardBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one portfolio-document row of DashboardAdapter (its last view type); it keeps the
 * owning adapter and the row binding, whose root is the item view.
 */
public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final DashboardAdapter adapter;
    public final CategoryCardBinding binding;

    public DocumentViewHolder(DashboardAdapter adapter, CategoryCardBinding binding) {
        super(binding.getRootLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
