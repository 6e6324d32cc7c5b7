/*
 * Holds one inflated document row and a back-reference to the DocumentAdapter that created it,
 * which onBindViewHolder reads to build the row's click handler.
 */
package app.documents;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DocumentHolderBinding;


public final class DocumentViewHolder
    extends RecyclerView.ViewHolder {

    /**
     * Fixed at 0 in the static block; DocumentAdapter uses positions as view types instead.
     */
    public static final int DEFAULT_VIEW_TYPE;

    public final DocumentAdapter adapter;

    public final DocumentHolderBinding binding;

    public DocumentViewHolder(final DocumentAdapter adapter, final DocumentHolderBinding binding) {
        // The binding's root view becomes the holder's itemView.
        super(binding.root);
        app.viewutil.ViewUtils.decryptString(6531831369575536482L);
        this.adapter = adapter;
        this.binding = binding;
    }

    static {
        DEFAULT_VIEW_TYPE = 0;
    }
}
