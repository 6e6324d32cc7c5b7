/*
 * Row holder for TalneTroAdapter. It keeps the row's ExtracurricularItemBinding, whose root
 * becomes the item view, and the owning adapter, which onBindViewHolder hands to the row's click
 * listeners.
 */
package student.payment.ssp;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ExtracurricularItemBinding;

import app.viewutil.ViewUtils;

public final class TalneTroViewHolder extends RecyclerView.ViewHolder {

    public final TalneTroAdapter adapter;
    public final ExtracurricularItemBinding binding;

    public TalneTroViewHolder(TalneTroAdapter adapter, ExtracurricularItemBinding binding) {
        super(binding.root);
        ViewUtils.decryptString(6531650117660677986L);
        this.adapter = adapter;
        this.binding = binding;
    }
}
