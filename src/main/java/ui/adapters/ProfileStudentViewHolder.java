package ui.adapters;

import androidx.recyclerview.widget.p1_2;

import app.databinding.ChildrenExtracurricularItemBinding;
import app.viewutil.ViewUtils;

public final class ProfileStudentViewHolder extends p1_2 {

    /**
     * Kept so binding can read the adapter's selectedPosition when choosing the radio icon.
     */
    public final ProfileStudentAdapter adapter;
    public final ChildrenExtracurricularItemBinding binding;

    public ProfileStudentViewHolder(ProfileStudentAdapter adapter, ChildrenExtracurricularItemBinding binding) {
        super(binding.root);

        ViewUtils.decryptString(6531870810260215650L);
        this.adapter = adapter;
        this.binding = binding;

    }
}
