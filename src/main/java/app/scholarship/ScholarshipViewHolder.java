package app.scholarship;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChildListBinding;

import app.viewutil.ViewUtils;

public final class ScholarshipViewHolder extends RecyclerView.ViewHolder {
    /** The one view type of its adapter (the shared click handler reads it). */
    public static final int defaultType = 0;
    public final ScholarshipAdapter adapter;
    public final ChildListBinding binding;


    /**
     * Keeps the owning adapter and the row binding so onBindViewHolder can fill the row and hand
     * the adapter to its click handler.
     */
    public ScholarshipViewHolder(ScholarshipAdapter adapter, ChildListBinding binding) {
        super(binding.root);
        ViewUtils.decryptString(6531753750926563170L);
        this.adapter = adapter;
        this.binding = binding;
    }
}
