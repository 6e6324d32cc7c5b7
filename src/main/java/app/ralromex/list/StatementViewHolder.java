/*
 * Row holder that keeps the inflated binding, whose root becomes the item view, and the owning
 * adapter, which onBindViewHolder passes to the row's click listeners.
 */
package app.ralromex.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChildListBinding;


public final class StatementViewHolder extends RecyclerView.ViewHolder {
    public final StatementAdapter adapter;

    public final ChildListBinding binding;

    public StatementViewHolder(StatementAdapter adapter, ChildListBinding itemBinding) {
        super(itemBinding.root);
        app.viewutil.ViewUtils.decryptString(6531644156246071138L);
        this.adapter = adapter;
        this.binding = itemBinding;
    }
}
