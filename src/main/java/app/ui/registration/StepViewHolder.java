package app.ui.registration;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryCardBinding;
import app.viewutil.ViewUtils;

/**
 * Holds one step card binding and its adapter, whose items size marks the last row for margins.
 */
public final class StepViewHolder extends RecyclerView.ViewHolder {
    /** The one view type of its adapter (the shared click handler reads it). */
    public static final int INITIAL_INDEX = 0;

   public final RegistrationAdapter adapter;

   public final CategoryCardBinding binding;

   public StepViewHolder(RegistrationAdapter adapter, CategoryCardBinding binding) {
      super(binding.getRootLayout());
      ViewUtils.decryptString(6531882093139302242L);
      this.adapter = adapter;
      this.binding = binding;
   }
}
