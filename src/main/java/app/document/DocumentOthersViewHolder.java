package app.document;

import androidx.recyclerview.widget.p1_2;

import app.databinding.CategoryCardBinding;

import app.viewutil.ViewUtils;

/**
 * ViewHolder untuk item "Others Document".
 */

public final class DocumentOthersViewHolder extends p1_2 {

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
        // adapter that created this holder, as l() does.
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
