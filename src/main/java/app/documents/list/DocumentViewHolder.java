/*
 * Holds one inflated document row binding, using the binding's root as the item view, plus the
 * adapter that created it, so bind code can pass that adapter to the row's click listener.
 */
package app.documents.list;


import app.databinding.DocumentHolderBinding;

import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE;
    public final DocumentAdapter adapter;
    public final DocumentHolderBinding binding;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    public DocumentViewHolder(DocumentAdapter documentAdapter, DocumentHolderBinding documentHolderBinding) {
        super(documentHolderBinding.root);
        ViewUtils.decryptString(6531828642271303522L);
        this.adapter = documentAdapter;
        this.binding = documentHolderBinding;
    }
}
