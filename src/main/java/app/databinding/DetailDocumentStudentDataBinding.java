/*
 * Binds the activity_detail_document_student_data layout. bind looks up the toolbar, edit button,
 * document list and an included empty-state view under the given root. It wraps the included view
 * in EmptyStateBinding and builds the holder, or throws at the first id it cannot find. The two
 * inflate overloads create the tree and send it through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of activity_detail_document_student_data.xml: inflate looks up each view the screen uses and throws naming the first
 * missing id (its fields are the names the callers use).
 */
public final class DetailDocumentStudentDataBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final ImageView editButton;
    public final RecyclerView documentList;
    public final EmptyStateBinding notFoundLayout;
    /** documentList under the name the document result handler uses. */
    public final RecyclerView b;

    public DetailDocumentStudentDataBinding(ConstraintLayout rootView, MaterialToolbar toolbar, ImageView editButton, RecyclerView documentList, EmptyStateBinding notFoundLayout) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.editButton = editButton;
        this.documentList = documentList;
        this.notFoundLayout = notFoundLayout;
        // b holds the same RecyclerView instance as documentList, so the two fields always refer
        // to one view.
        this.b = documentList;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and attach set to false, so the returned tree is detached.
     */
    public static DetailDocumentStudentDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    public static DetailDocumentStudentDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_detail_document_student_data, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DetailDocumentStudentDataBinding bind(View view) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the view that failed.
        // For example, a missing edit_button leaves id at R.id.edit_button and skips the remaining
        // lookups.
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.edit_button;
            ImageView editButton = ViewBindings.findChildViewById(view, id);
            if (editButton == null) {
                break missing;
            }
            id = R.id.document_list;
            RecyclerView documentList = ViewBindings.findChildViewById(view, id);
            if (documentList == null) {
                break missing;
            }
            id = R.id.not_found_layout;
            View notFoundLayoutView = ViewBindings.findChildViewById(view, id);
            if (notFoundLayoutView == null) {
                break missing;
            }
            // The view found under not_found_layout becomes the root of its own EmptyStateBinding.
            EmptyStateBinding notFoundLayout = EmptyStateBinding.bind(notFoundLayoutView);
            return new DetailDocumentStudentDataBinding((ConstraintLayout) view, toolbar, editButton, documentList, notFoundLayout);
        }
        // Reached only through a break. The message joins the prefix from ViewUtils.decryptString
        // with the resource name of id.
        throw new NullPointerException(ViewUtils.decryptString(6531443748777072482L) + view.getResources().getResourceName(id));
    }
}
