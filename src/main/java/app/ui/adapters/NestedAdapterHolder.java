/*
 * Pairs a nested-list binding with the DashboardAdapter that created it, so code holding the view
 * holder can reach both; the binding's root becomes the item view.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.DashboardAdapter;
import app.databinding.NestedListBinding;
import app.viewutil.ViewUtils;

public final class NestedAdapterHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final DashboardAdapter adapter;
    public final NestedListBinding binding;

    public NestedAdapterHolder(DashboardAdapter adapter, NestedListBinding binding) {
        super(binding.root);
        ViewUtils.decryptString(6531863796578621282L);
        this.adapter = adapter;
        this.binding = binding;
    }
}
