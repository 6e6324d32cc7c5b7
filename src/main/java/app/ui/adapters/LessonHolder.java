/*
 * Keeps the card binding of one lesson row together with its owning VelneViaAdapter. The click
 * handlers and nested schedule handler attached during binding reach the adapter through this
 * reference.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding;
import app.viewutil.ViewUtils;

public final class LessonHolder extends RecyclerView.ViewHolder {
    public final VelneViaAdapter adapter;
    public final CardItemBinding binding;

    public LessonHolder(VelneViaAdapter adapter, CardItemBinding binding) {
        super(binding.asConstraintLayout());
        ViewUtils.decryptString(6531859703474788194L);
        this.adapter = adapter;
        this.binding = binding;
    }
}
