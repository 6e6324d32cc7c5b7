/*
 * Card holder that keeps the inflated binding and a back-reference to the adapter that created it.
 */
package studentprofile;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChildListBinding;

import app.viewutil.ViewUtils;

public final class StudentProfileViewHolder extends RecyclerView.ViewHolder {
    /** The one view type of its adapter (the shared click handler reads it). */
    public static final int DEFAULT_VIEW_TYPE = 0;
    /**
     * Read in onBindViewHolder to hand each card's ClickHandler its adapter.
     */
    public final StudentProfileAdapter adapter;
    public final ChildListBinding binding;

    public StudentProfileViewHolder(StudentProfileAdapter studentProfileAdapter, ChildListBinding childListBinding) {
        super(childListBinding.rootView);
        ViewUtils.decryptString(6531785641058735970L);
        this.adapter = studentProfileAdapter;
        this.binding = childListBinding;
    }
}
