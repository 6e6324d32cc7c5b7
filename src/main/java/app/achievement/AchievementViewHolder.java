package app.achievement;

import androidx.recyclerview.widget.p1_2;

import app.databinding.EmptyStateBinding;

import app.viewutil.ViewUtils;

/**
 * Keeps the owning adapter so the click handler set at bind time can reach it.
 */
public final class AchievementViewHolder extends p1_2 {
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
