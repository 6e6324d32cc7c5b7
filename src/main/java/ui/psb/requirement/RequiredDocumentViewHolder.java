package ui.psb.requirement;

import androidx.recyclerview.widget.p1_2;

import app.databinding.DocumentHolderBinding;
import app.viewutil.ViewUtils;

/**
 * Holds the binding for one required-document row; the row view is the binding's root.
 */
public final class RequiredDocumentViewHolder extends p1_2 {

    public final DocumentHolderBinding binding;

    public RequiredDocumentViewHolder(DocumentHolderBinding binding) {
        super(binding.root);
        ViewUtils.decryptString(6531684198226171746L);
        this.binding = binding;
    }
}
