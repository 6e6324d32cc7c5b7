/*
 * Row holder for the required-document list. It keeps the row binding so the adapter can reach the
 * number and name views when binding, and uses the binding root as its itemView.
 */
package ui.psb.requirement;


import app.databinding.DocumentHolderBinding;
import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class RequiredDocumentViewHolder extends RecyclerView.ViewHolder {

    public final DocumentHolderBinding binding;

    public RequiredDocumentViewHolder(DocumentHolderBinding binding) {
        super(binding.root);
        ViewUtils.decryptString(6531684198226171746L);
        this.binding = binding;
    }
}
