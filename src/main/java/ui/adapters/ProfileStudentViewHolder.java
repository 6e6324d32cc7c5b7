/*
 * Keeps a row's ChildrenExtracurricularItemBinding together with the owning ProfileStudentAdapter.
 * onBindViewHolder uses the adapter to read selectedPosition and as the ClickListener target.
 */
package ui.adapters;


import app.databinding.ChildrenExtracurricularItemBinding;
import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class ProfileStudentViewHolder extends RecyclerView.ViewHolder {

    public final ProfileStudentAdapter adapter;
    public final ChildrenExtracurricularItemBinding binding;

    public ProfileStudentViewHolder(ProfileStudentAdapter adapter, ChildrenExtracurricularItemBinding binding) {
        super(binding.root);

        ViewUtils.decryptString(6531870810260215650L);
        this.adapter = adapter;
        this.binding = binding;

    }
}
