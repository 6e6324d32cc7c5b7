/*
 * Binds a screen that holds a toolbar, a list of attachment files, a no-data label, and a
 * change-document card with its button. inflate() only creates the layout and delegates to bind().
 * bind() resolves the five ids one after another and wraps them with the root in a new binding. It
 * stops at the first id that is absent and throws a NullPointerException carrying that id's
 * resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of R.layout.activity_prospect_student_ralro_mex: one field per view the screen uses, looked up by id in bind().
 */
public final class ActivityProspectStudentRalroMexBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView rvAttachmentFile;
    /**
     * tvNoData and rvAttachmentFile are separate views. The binding sets no visibility on either,
     * so which one shows is up to the caller.
     */
    public final TextView tvNoData;
    public final MaterialCardView cvChangeDocument;
    public final MaterialButton btnChangeDocument;

    public ActivityProspectStudentRalroMexBinding(ConstraintLayout rootView, MaterialToolbar toolbar, RecyclerView rvAttachmentFile, TextView tvNoData, MaterialCardView cvChangeDocument, MaterialButton btnChangeDocument) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvAttachmentFile = rvAttachmentFile;
        this.tvNoData = tvNoData;
        this.cvChangeDocument = cvChangeDocument;
        this.btnChangeDocument = btnChangeDocument;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityProspectStudentRalroMexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed only so the inflater can build matching layout params. Attaching
     * happens afterwards through addView, so attachToParent true requires a non-null parent.
     */
    public static ActivityProspectStudentRalroMexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_prospect_student_ralro_mex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProspectStudentRalroMexBinding bind(View rootView) {
        // After a break, id still holds the id that failed. For example, if tv_no_data is missing,
        // toolbar and rv_attachment_file resolve first, and the exception names tv_no_data.
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.rv_attachment_file;
            RecyclerView rvAttachmentFile = ViewBindings.findChildViewById(rootView, id);
            if (rvAttachmentFile == null) {
                break missingId;
            }
            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }
            id = R.id.cv_change_document;
            MaterialCardView cvChangeDocument = ViewBindings.findChildViewById(rootView, id);
            if (cvChangeDocument == null) {
                break missingId;
            }
            id = R.id.btn_change_document;
            MaterialButton btnChangeDocument = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeDocument == null) {
                break missingId;
            }
            // Casting the root assumes the layout's top element is a ConstraintLayout. A different
            // root type throws a ClassCastException here.
            return new ActivityProspectStudentRalroMexBinding((ConstraintLayout) rootView, toolbar, rvAttachmentFile, tvNoData, cvChangeDocument, btnChangeDocument);
        }
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
