/*
 * Row holder for AchievementAdapter that keeps the owning adapter and the row's binding, passing
 * the binding's root view to RecyclerView as the item view.
 */
package app.achievement;


import app.databinding.EmptyStateBinding;

import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class AchievementViewHolder extends RecyclerView.ViewHolder {
   public final AchievementAdapter adapter;
   public final EmptyStateBinding binding;
   public static final int DEFAULT_POSITION = 0;

   public AchievementViewHolder(AchievementAdapter adapter, EmptyStateBinding binding) {
      super(binding.root);
      ViewUtils.decryptString(6531781036853794658L);
      this.adapter = adapter;
      this.binding = binding;
   }
}
