/*
 * Row holder that pairs a ProspectiveStudentAdapter with an ItemSubcategoryBinding and hands the
 * binding's root view to RecyclerView as the item view.
 */
package app.category;


import app.databinding.ItemSubcategoryBinding;

import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final ItemSubcategoryBinding binding;
   public final ProspectiveStudentAdapter adapter;
   public static final int DEFAULT_POSITION = 0;

   public ItemViewHolder(ProspectiveStudentAdapter adapter, ItemSubcategoryBinding binding) {
      super(binding.root);
      ViewUtils.decryptString(6532178643451221858L);
      this.adapter = adapter;
      this.binding = binding;
   }
}
