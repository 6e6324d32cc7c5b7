/*
 * Holds one inflated category card binding together with the adapter that created it, so bind code
 * can reach both the views and adapter state such as selectedPosition.
 */
package app.registration;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryCardBinding;

import app.viewutil.ViewUtils;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    /** The one view type of its adapter (ClickListener reads it). */
    public static final int defaultType = 0;
    public final CategoryAdapter adapter;
    public final CategoryCardBinding binding;

    public CategoryViewHolder(CategoryAdapter categoryAdapter, CategoryCardBinding categoryCardBinding) {
        // The binding's root LinearLayout becomes the holder's item view.
        super((LinearLayout) categoryCardBinding.root);
        ViewUtils.decryptString(6531671493712910178L);
        this.adapter = categoryAdapter;
        this.binding = categoryCardBinding;
    }
}
