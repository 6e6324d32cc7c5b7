/*
 * Holds one dashboard card row whose view is the binding's constraint layout, keeping both that
 * binding and the DashboardAdapter passed in.
 */
package app.ui.registration;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.DashboardAdapter;
import app.databinding.CardItemBinding;
import app.viewutil.ViewUtils;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

   public static final int DEFAULT_VIEW_TYPE = 0;

   public final DashboardAdapter adapter;

   public final CardItemBinding binding;

   public ItemViewHolder(DashboardAdapter adapter, CardItemBinding binding) {
      super(binding.asConstraintLayout());
      ViewUtils.decryptString(6531880495411468130L);
      this.adapter = adapter;
      this.binding = binding;
   }
}
