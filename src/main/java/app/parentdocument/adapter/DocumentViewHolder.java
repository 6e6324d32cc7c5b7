package app.parentdocument.adapter;

import androidx.recyclerview.widget.p1_2;

import app.databinding.FilePickerBinding;

import app.viewutil.ViewUtils;

/**
 * Holds one document row's binding and the adapter that created it, so binding code can read
 * adapter state.
 */
public final class DocumentViewHolder extends p1_2 {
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
