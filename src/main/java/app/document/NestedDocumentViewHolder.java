package app.document;


import app.databinding.FilePickerBinding;

import app.viewutil.ViewUtils;

import document.MainDocumentAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder dengan binding [FilePickerBinding]
 * yang menyimpan referensi ke [MainDocumentAdapter].
 */

public final class NestedDocumentViewHolder extends RecyclerView.ViewHolder {

    /* ========================================
        DEPENDENCY
       ======================================== */

    public final FilePickerBinding binding;

    public final MainDocumentAdapter adapter;

    /**
     * Constructor ViewHolder.
     *
     * @param adapter adapter utama
     * @param binding binding layout item.
     */

    public NestedDocumentViewHolder(
            MainDocumentAdapter adapter,
            FilePickerBinding binding
    ) {
        // The binding's root becomes the item view, so the binding must already be inflated when
        // the holder is created.
        super(
                binding.getRootLayout()
        );

        ViewUtils.decryptString(
                6531712446226077538L
        );

        // Fixed for the holder's lifetime.
        this.adapter =
                adapter;

        this.binding =
                binding;
    }
}
