/*
 * Wraps activity_detail_other_document_student_data in a typed holder: inflate creates the views,
 * and bind finds the toolbar, edit icon and list by id in order. The constructor keeps them with
 * the root. Any failed lookup leaves a labeled block early and falls to a single throw that names
 * the id last tried.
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
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of activity_detail_other_document_student_data.xml: inflate looks up each view the screen uses and throws naming the first
 * missing id (its fields are the names the callers use).
 */
public final class ActivityDetailOtherDocumentStudentDataBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final ImageView ivEditDocumentStudentData;
    public final RecyclerView rvListStudentOtherDocumentData;

    public ActivityDetailOtherDocumentStudentDataBinding(ConstraintLayout rootView, MaterialToolbar toolbar, ImageView ivEditDocumentStudentData, RecyclerView rvListStudentOtherDocumentData) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.ivEditDocumentStudentData = ivEditDocumentStudentData;
        this.rvListStudentOtherDocumentData = rvListStudentOtherDocumentData;
    }

    /**
     * Overrides with the narrower ConstraintLayout return type, so callers reach layout methods
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityDetailOtherDocumentStudentDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because parent.addView is called on it; the
     * inflater itself never attaches.
     */
    public static ActivityDetailOtherDocumentStudentDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_detail_other_document_student_data, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityDetailOtherDocumentStudentDataBinding bind(View view) {
        int id;
        // Each failed lookup breaks out here with id still holding the id it searched for, and
        // only a full match reaches the return. Example: toolbar found but edit icon absent leaves
        // id equal to R.id.iv_edit_document_student_data for the throw below.
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.iv_edit_document_student_data;
            ImageView ivEditDocumentStudentData = ViewBindings.findChildViewById(view, id);
            if (ivEditDocumentStudentData == null) {
                break missing;
            }
            id = R.id.rv_list_student_other_document_data;
            RecyclerView rvListStudentOtherDocumentData = ViewBindings.findChildViewById(view, id);
            if (rvListStudentOtherDocumentData == null) {
                break missing;
            }
            return new ActivityDetailOtherDocumentStudentDataBinding((ConstraintLayout) view, toolbar, ivEditDocumentStudentData, rvListStudentOtherDocumentData);
        }
        // The message joins the string ViewUtils.decryptString returns with the full resource name
        // of id, e.g. one ending in id/toolbar when the toolbar is absent.
        throw new NullPointerException(ViewUtils.decryptString(6531443748777072482L) + view.getResources().getResourceName(id));
    }
}
