/*
 * ViewHolder that pairs an item's binding with the GarveToAdapter that created it. The binding's
 * root becomes the itemView, and the adapter reference lets click listeners reach the adapter's
 * callbacks.
 */
package app.ui.permit;


import app.databinding.ExtracurricularItemBinding;

import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

// ViewHolder implementation
public final class PermitViewHolder extends RecyclerView.ViewHolder {
    public final GarveToAdapter adapter;
    public final ExtracurricularItemBinding binding;

    public PermitViewHolder(GarveToAdapter adapter, ExtracurricularItemBinding binding) {
        super(binding.root);
        ViewUtils.decryptString(6531903086939445090L);
        this.adapter = adapter;
        this.binding = binding;
    }
}
