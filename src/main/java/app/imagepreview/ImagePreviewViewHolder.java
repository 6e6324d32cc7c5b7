/*
 * Holds the binding for one image preview row, using its LinearLayout root as the item view and
 * keeping the binding so onBindViewHolder can reach the ImageView.
 */
package app.imagepreview;



import app.databinding.MultiLayoutBinding;
import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class ImagePreviewViewHolder extends RecyclerView.ViewHolder {

    public final MultiLayoutBinding binding;

    public ImagePreviewViewHolder(MultiLayoutBinding binding) {
        super(binding.asLinearLayout());
        ViewUtils.decryptString(6531835582938453858L);
        this.binding = binding;
    }
}
