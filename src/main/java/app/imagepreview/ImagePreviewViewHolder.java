package app.imagepreview;

import androidx.recyclerview.widget.p1_2;


import app.databinding.MultiLayoutBinding;
import app.viewutil.ViewUtils;

public final class ImagePreviewViewHolder extends p1_2 {

    public final MultiLayoutBinding binding;

    public ImagePreviewViewHolder(MultiLayoutBinding binding) {
        // Java requires the superclass constructor to run first. The binding's root layout becomes
        // the item view.
        super(binding.asLinearLayout());
        ViewUtils.decryptString(6531835582938453858L);
        this.binding = binding;
    }
}
