/*
 * Holds one menu card's binding and its MenuAdapter, passing the binding's ConstraintLayout root
 * to RecyclerView as the item view.
 */
package app.profilemenu;


import app.databinding.CardItemBinding;
import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class MenuViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_POSITION = 0;
    public final MenuAdapter adapter;

    public final CardItemBinding binding;

    public MenuViewHolder(MenuAdapter adapter, CardItemBinding binding) {
        super(binding.asConstraintLayout());
        ViewUtils.decryptString(6532048690625746786L);
        this.adapter = adapter;
        this.binding = binding;
    }
}
