/*
 * Wraps activity_upload_portfolio_document in a typed holder for a portfolio upload form: a name
 * input, choose, save and delete buttons, two LinearLayout areas and a list of attached files.
 * inflate builds the view tree, and bind looks up eight views by id inside a labeled block,
 * falling to one throw that names the first missing id. The getters expose three of the views
 * under second names.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of R.layout.activity_upload_portfolio_document.
 */
public final class ActivityUploadPortfolioDocumentBinding implements ViewBinding {
    /**
     * Private, unlike the other views; getRoot is its only accessor and returns it as a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton btnChooseFile;
    public final MaterialButton btnDeletePortfolioDocument;
    public final MaterialButton btnSavePortfolioDocument;
    public final CustomTextInput etEventName;
    public final LinearLayout llAddMoreFiles;
    public final LinearLayout llUploadFileContainer;
    public final RecyclerView rvAttachmentFile;
    public final MaterialToolbar toolbar;

    public ActivityUploadPortfolioDocumentBinding(ConstraintLayout rootView, MaterialButton btnChooseFile, MaterialButton btnDeletePortfolioDocument, MaterialButton btnSavePortfolioDocument, CustomTextInput etEventName, LinearLayout llAddMoreFiles, LinearLayout llUploadFileContainer, RecyclerView rvAttachmentFile, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnChooseFile = btnChooseFile;
        this.btnDeletePortfolioDocument = btnDeletePortfolioDocument;
        this.btnSavePortfolioDocument = btnSavePortfolioDocument;
        this.etEventName = etEventName;
        this.llAddMoreFiles = llAddMoreFiles;
        this.llUploadFileContainer = llUploadFileContainer;
        this.rvAttachmentFile = rvAttachmentFile;
        this.toolbar = toolbar;
    }

    /** The empty upload area, shown while no file is attached. */
    public LinearLayout getEmptyLayout() {
        // Returns the same object as the public llUploadFileContainer field, so both names reach
        // one view.
        return llUploadFileContainer;
    }

    /** The add-more row, shown once files are attached. */
    public LinearLayout getDocumentLayout() {
        // Alias of the public llAddMoreFiles field; no copy is made.
        return llAddMoreFiles;
    }

    /** The grid of attached files. */
    public RecyclerView getDocumentList() {
        // Alias of rvAttachmentFile; this class sets neither an adapter nor a layout manager on
        // it.
        return rvAttachmentFile;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityUploadPortfolioDocumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; with attachToParent true, parent must be non-null for addView,
     * and otherwise parent only shapes layout params.
     */
    public static ActivityUploadPortfolioDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_upload_portfolio_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUploadPortfolioDocumentBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id holding the id just searched, and only a full
        // match reaches the return. Example: with all three buttons found and et_event_name
        // absent, id equals R.id.et_event_name at the throw below.
        missingId: {
            id = R.id.btn_choose_file;
            MaterialButton btnChooseFile = ViewBindings.findChildViewById(rootView, id);
            if (btnChooseFile == null) {
                break missingId;
            }
            id = R.id.btn_delete_portfolio_document;
            MaterialButton btnDeletePortfolioDocument = ViewBindings.findChildViewById(rootView, id);
            if (btnDeletePortfolioDocument == null) {
                break missingId;
            }
            id = R.id.btn_save_portfolio_document;
            MaterialButton btnSavePortfolioDocument = ViewBindings.findChildViewById(rootView, id);
            if (btnSavePortfolioDocument == null) {
                break missingId;
            }
            id = R.id.et_event_name;
            CustomTextInput etEventName = ViewBindings.findChildViewById(rootView, id);
            if (etEventName == null) {
                break missingId;
            }
            id = R.id.ll_add_more_files;
            LinearLayout llAddMoreFiles = ViewBindings.findChildViewById(rootView, id);
            if (llAddMoreFiles == null) {
                break missingId;
            }
            id = R.id.ll_upload_file_container;
            LinearLayout llUploadFileContainer = ViewBindings.findChildViewById(rootView, id);
            if (llUploadFileContainer == null) {
                break missingId;
            }
            id = R.id.rv_attachment_file;
            RecyclerView rvAttachmentFile = ViewBindings.findChildViewById(rootView, id);
            if (rvAttachmentFile == null) {
                break missingId;
            }
            // The toolbar is searched last here, so if it and any other view are both absent, the
            // other view's id is reported.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the inflated top view is not a
            // ConstraintLayout.
            return new ActivityUploadPortfolioDocumentBinding((ConstraintLayout) rootView, btnChooseFile, btnDeletePortfolioDocument, btnSavePortfolioDocument, etEventName, llAddMoreFiles, llUploadFileContainer, rvAttachmentFile, toolbar);
        }
        // getResourceName yields the package:id/entry form, e.g. one ending in id/toolbar, and
        // throws Resources.NotFoundException for an id these resources lack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
