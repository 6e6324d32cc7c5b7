/*
 * Wraps the activity_detail_other_document_parent_data layout in a typed holder: inflate builds
 * the view tree, and bind looks up the toolbar, edit icon and list by id in that fixed order. The
 * constructor then stores them beside the root. The first lookup that finds nothing ends binding
 * with a NullPointerException built by missing, so a returned binding has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of activity_detail_other_document_parent_data (DetailOtherDocumentParentDataActivity).
 */
public final class ActivityDetailOtherDocumentParentDataBinding implements ViewBinding {
    /**
     * The same object bind received, cast to ConstraintLayout; getRoot returns it typed only as
     * View.
     */
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final ImageView ivEditDocumentParentData;
    public final RecyclerView rvListParentOtherDocumentData;

    public ActivityDetailOtherDocumentParentDataBinding(ConstraintLayout root, MaterialToolbar toolbar, ImageView ivEditDocumentParentData, RecyclerView rvListParentOtherDocumentData) {
        this.root = root;
        this.toolbar = toolbar;
        this.ivEditDocumentParentData = ivEditDocumentParentData;
        this.rvListParentOtherDocumentData = rvListParentOtherDocumentData;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ActivityDetailOtherDocumentParentDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told never to attach, so parent only supplies layout params; a true
     * attachToParent needs a non-null parent, since parent.addView is called on it.
     */
    public static ActivityDetailOtherDocumentParentDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_detail_other_document_parent_data, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup is checked before the next starts, so only the first missing id is reported; the
     * final cast throws ClassCastException if view is not a ConstraintLayout.
     */
    public static ActivityDetailOtherDocumentParentDataBinding bind(View view) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            throw missing(view, id);
        }
        id = R.id.iv_edit_document_parent_data;
        ImageView ivEditDocumentParentData = ViewBindings.findChildViewById(view, id);
        if (ivEditDocumentParentData == null) {
            throw missing(view, id);
        }
        id = R.id.rv_list_parent_other_document_data;
        RecyclerView rvListParentOtherDocumentData = ViewBindings.findChildViewById(view, id);
        if (rvListParentOtherDocumentData == null) {
            throw missing(view, id);
        }
        return new ActivityDetailOtherDocumentParentDataBinding((ConstraintLayout) view, toolbar, ivEditDocumentParentData, rvListParentOtherDocumentData);
    }

    /**
     * Returns rather than throws, so bind can write throw missing(...); getResourceName yields the
     * package:id/entry form, e.g. a message ending in id/toolbar.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
