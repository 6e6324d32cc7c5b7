/*
 * Holds one inflated file-picker binding for a row, together with the owning DocumentAdapter,
 * whose items and result registry the adapter's bind step reads through this holder.
 */
package app.parentdocument.adapter;


import app.databinding.FilePickerBinding;

import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final DocumentAdapter adapter;
    public final FilePickerBinding binding;

    public DocumentViewHolder(final DocumentAdapter adapter, final FilePickerBinding binding) {
        super(binding.getRootLayout());
        ViewUtils.decryptString(6531743172422113122L);
        this.adapter = adapter;
        this.binding = binding;
    }
}
