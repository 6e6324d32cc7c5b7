/*
 * Holds one row's ExtracurricularItemBinding, whose root becomes this holder's itemView, so
 * onBindViewHolder can reach the row's views directly.
 */
package ui.adapters;


import app.databinding.ExtracurricularItemBinding;
import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class ExtracurricularViewHolder extends RecyclerView.ViewHolder {

    public final ExtracurricularItemBinding binding;

    public ExtracurricularViewHolder(ExtracurricularItemBinding binding) {
        super(binding.root);

        ViewUtils.decryptString(6531870449482962786L);
        this.binding = binding;

    }
}
