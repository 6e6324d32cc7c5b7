/*
 * Keeps a row's NestedListBinding next to the PortfolioAdapter that created it, so binding code
 * can reach both the views and the adapter's callbacks through the holder.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;


import app.viewutil.ViewUtils;

public final class PortfolioViewHolder extends RecyclerView.ViewHolder {
	public final PortfolioAdapter adapter;
	public final NestedListBinding binding;

	public PortfolioViewHolder(PortfolioAdapter adapter, NestedListBinding binding) {
		super(binding.root);
		ViewUtils.decryptString(6532103417099032418L);
		this.adapter = adapter;
		this.binding = binding;
	}
}
