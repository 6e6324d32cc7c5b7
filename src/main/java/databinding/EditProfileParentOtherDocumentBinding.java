/*
 * Holds an other-documents edit screen's views: a toolbar, a RecyclerView and a text view inside a
 * ConstraintLayout root. The constructor only stores them.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of activity_edit_profile_parent_other_document; EditProfileParentOtherDocumentActivity.createBinding looks its views up.
 */
public final class EditProfileParentOtherDocumentBinding implements ViewBinding {
    /**
     * Public and typed ConstraintLayout, though getRoot() hands it out only as a View.
     */
    public final ConstraintLayout root;
    public final RecyclerView rvOtherDocument;
    public final MaterialToolbar toolbar;
    public final TextView tvFileInformation;

    public EditProfileParentOtherDocumentBinding(ConstraintLayout root, RecyclerView rvOtherDocument, MaterialToolbar toolbar, TextView tvFileInformation) {
        this.root = root;
        this.rvOtherDocument = rvOtherDocument;
        this.toolbar = toolbar;
        this.tvFileInformation = tvFileInformation;
    }

    /**
     * Returns the root typed as View, unlike the other bindings here. Callers who need
     * ConstraintLayout methods must read the root field or cast.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
