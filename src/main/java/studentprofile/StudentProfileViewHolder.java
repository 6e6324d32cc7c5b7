package studentprofile;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChildListBinding;

import app.viewutil.ViewUtils;

/**
 * Holds one student row's view binding and the owning adapter, which each bound row passes to its
 * click handler.
 */
public final class StudentProfileViewHolder extends RecyclerView.ViewHolder {
    public final StudentProfileAdapter adapter;
    public final ChildListBinding binding;

    public StudentProfileViewHolder(StudentProfileAdapter studentProfileAdapter, ChildListBinding childListBinding) {
        super(childListBinding.rootView);
        ViewUtils.decryptString(6531785641058735970L);
        this.adapter = studentProfileAdapter;
        this.binding = childListBinding;
    }
}
