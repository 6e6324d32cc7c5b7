/*
 * Holds one inflated document row together with the adapter that created it, so binding can reach
 * the row's views and click listeners can reach the adapter's callbacks.
 */
package document;


import app.databinding.FilePickerBinding;
import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class MainDocumentViewHolder extends RecyclerView.ViewHolder {
    public final FilePickerBinding binding;
    public final MainDocumentAdapter adapter;

    public MainDocumentViewHolder(MainDocumentAdapter adapter, FilePickerBinding binding2) {
        super(binding2.getRootLayout());
        this.adapter = adapter;
        ViewUtils.decryptString(6531804049288566626L);
        this.binding = binding2;
    }
}
