/*
 * Holds one student row of ProfileListAdapter: the item binding whose texts and radio icon the
 * adapter sets, plus a back-reference that lets the bind step read selectedPosition and attach a
 * click handler.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChildrenExtracurricularItemBinding;
import app.viewutil.ViewUtils;

public final class ProfileHolder extends RecyclerView.ViewHolder {
    /** The one view type of its adapter (ClickListener reads it). */
    public static final int VIEW_TYPE = 0;
    public static final int DEFAULT_INDEX = 0;
    public final ProfileListAdapter adapter;
    public final ChildrenExtracurricularItemBinding binding;

    public ProfileHolder(ProfileListAdapter adapter, ChildrenExtracurricularItemBinding binding) {
        super(binding.root);
        ViewUtils.decryptString(6531858960445445986L);
        this.adapter = adapter;
        this.binding = binding;
    }
}
