/*
 * Row holder for the other-documents list. It keeps the row binding and the adapter that created
 * it, and that adapter reference is passed to each row's click handler on bind.
 */
package ui.student.document;


import app.databinding.DocumentHolderBinding;

import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class DocumentOthersViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;
    public final DocumentOthersAdapter adapter;

    public final DocumentHolderBinding binding;

    public DocumentOthersViewHolder(DocumentOthersAdapter adapter, DocumentHolderBinding binding) {
        super(binding.root);
        ViewUtils.decryptString(6531761541997238114L);
        this.adapter = adapter;
        this.binding = binding;
    }
}
