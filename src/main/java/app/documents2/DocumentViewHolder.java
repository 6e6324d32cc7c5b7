/*
 * Row holder that keeps the inflated FilePickerBinding and the owning DocumentAdapter, so
 * onBindViewHolder can reach both the row's views and the adapter's items and registry.
 */
package app.documents2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FilePickerBinding;

import app.viewutil.ViewUtils;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final DocumentAdapter adapter;
    public final FilePickerBinding binding;

    public DocumentViewHolder(DocumentAdapter adapter, FilePickerBinding binding) {
        super(binding.getRootLayout());
        ViewUtils.decryptString(6531818952825083746L);
        this.adapter = adapter;
        this.binding = binding;
    }
}
