/*
 * Holds one group card's views and the adapter that built it, so binding can reach the title,
 * button and inner list, and handlers can reach the adapter.
 */
package document;


import app.databinding.CategoryCardBinding;
import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class OtherDocumentViewHolder extends RecyclerView.ViewHolder {
    /** The one view type of its adapter (the shared click handler reads it). */
    public static final int defaultViewType = 0;
    public static final int STABILITY = 0;
    public final CategoryCardBinding binding;
    public final OtherDocumentAdapter adapter;

    public OtherDocumentViewHolder(OtherDocumentAdapter adapter, CategoryCardBinding categoryCardBinding) {
        super(categoryCardBinding.getRootLayout());
        this.adapter = adapter;
        ViewUtils.decryptString(6531803383568635746L);
        this.binding = categoryCardBinding;
    }
}
