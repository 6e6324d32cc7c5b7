/*
 * Holds one row's view binding together with the adapter that created it, which onBindViewHolder
 * reads for registration state and hands to the click handler.
 */
package ui.extracurricular;


import app.databinding.ExtracurricularItemBinding;

import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class ExtracurricularViewHolder extends RecyclerView.ViewHolder {
    public final ExtracurricularAdapter adapter;
    public final ExtracurricularItemBinding binding;

    public static final int ZERO_INDEX = 0;

    public ExtracurricularViewHolder(ExtracurricularAdapter adapter, ExtracurricularItemBinding binding) {
        super(binding.root);
        ViewUtils.decryptString(6532129066643724130L);
        this.adapter = adapter;
        this.binding = binding;
    }
}
