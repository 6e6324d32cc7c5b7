package app.document;


import app.databinding.CategoryCardBinding;

import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder untuk item "Others Document".
 */

public final class DocumentOthersViewHolder extends RecyclerView.ViewHolder {

    /* ========================================
        DEPENDENCY
       ======================================== */

    /**
     * Binding layout card category.
     */

    public final CategoryCardBinding binding;

    /**
     * Adapter parent.
     */

    public final DocumentOthersAdapter adapter;

    /**
     * Constructor utama.
     *
     * @param adapter adapter parent.
     * @param binding binding layout item.
     */

    public DocumentOthersViewHolder(
            DocumentOthersAdapter adapter,
            CategoryCardBinding binding
    ) {
        // The binding's root becomes the item view, so the binding must already be inflated when
        // the holder is created.
        super(
                binding.getRootLayout()
        );

        ViewUtils.decryptString(
                6531711780506146658L
        );

        // Read during binding as the parent for the card and nested callbacks. It should be the
        // adapter that created this holder, as onCreateViewHolder does.
        this.adapter =
                adapter;

        this.binding =
                binding;
    }

    /* ========================================
        COMPANION OBJECT
       ======================================== */

    public static final int defaultViewType = 0;
}
