/*
 * Holds the binding of one holiday row so VelneViaAdapter can fill its three text views when it
 * binds a type-1 position; the binding's root becomes the item view.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FilePickerBinding;
import app.viewutil.ViewUtils;

public final class HolidayHolder extends RecyclerView.ViewHolder {
    public final FilePickerBinding binding;

    public HolidayHolder(FilePickerBinding binding) {
        super(binding.getRootLayout());
        ViewUtils.decryptString(6531859772194264930L);
        this.binding = binding;
    }
}
