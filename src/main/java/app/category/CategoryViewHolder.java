/*
 * Row holder for CategoryAdapter that keeps the adapter and the category card binding;
 * onBindViewHolder reads both, using the adapter for the list size and the selected index.
 */
package app.category;

import android.widget.LinearLayout;


import app.databinding.CategoryCardBinding;

import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
   public final CategoryCardBinding binding;
   public final CategoryAdapter adapter;
   public static final int DEFAULT_POSITION = 0;

   public CategoryViewHolder(CategoryAdapter adapter, CategoryCardBinding binding) {
      super((LinearLayout)binding.root);
      ViewUtils.decryptString(6532180138099840866L);
      this.adapter = adapter;
      this.binding = binding;
   }
}
