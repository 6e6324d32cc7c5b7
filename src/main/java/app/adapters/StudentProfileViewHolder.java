/*
 * Keeps a student row's view binding next to the StudentProfileAdapter that created it. Binding
 * code uses the adapter to read selectedPosition and to build the row's click listener.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChildrenExtracurricularItemBinding;

import app.viewutil.ViewUtils;

public final class StudentProfileViewHolder extends RecyclerView.ViewHolder {
	public static final int VIEW_TYPE = 0;
	public final StudentProfileAdapter adapter;
	public final ChildrenExtracurricularItemBinding binding;

	public StudentProfileViewHolder(StudentProfileAdapter adapter, ChildrenExtracurricularItemBinding binding) {
		super(binding.root);
		ViewUtils.decryptString(6532103777876285282L);
		this.adapter = adapter;
		this.binding = binding;
	}
}
