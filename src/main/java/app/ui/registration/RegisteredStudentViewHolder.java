/*
 * Row holder for the registered-student mode of RegistrationAdapter; it keeps the adapter so
 * binding can compare a position against the adapter's item list size.
 */
package app.ui.registration;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChildListBinding;
import app.viewutil.ViewUtils;

public final class RegisteredStudentViewHolder extends RecyclerView.ViewHolder {

   public final RegistrationAdapter adapter;

   public final ChildListBinding binding;

   public RegisteredStudentViewHolder(RegistrationAdapter adapter, ChildListBinding binding) {
      super(binding.root);
      ViewUtils.decryptString(6531883729521842018L);
      this.adapter = adapter;
      this.binding = binding;
   }
}
