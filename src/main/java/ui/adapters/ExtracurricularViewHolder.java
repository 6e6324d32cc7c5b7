package ui.adapters;

import androidx.recyclerview.widget.p1_2;

import app.databinding.ExtracurricularItemBinding;
import app.viewutil.ViewUtils;

public final class ExtracurricularViewHolder extends p1_2 {

    public final ExtracurricularItemBinding binding;

    public ExtracurricularViewHolder(ExtracurricularItemBinding binding) {
        super(binding.root);

        ViewUtils.decryptString(6531870449482962786L);
        // Holds only the binding. These rows need nothing from their adapter.
        this.binding = binding;

    }
}
