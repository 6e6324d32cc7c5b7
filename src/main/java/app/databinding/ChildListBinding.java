/*
 * Binds the views of several list and item layouts into five shared slots, and layoutKind records
 * which layout filled them. Each of the two static factories inflates a layout and looks up each
 * required child by id in order. It then builds a binding through the general constructor or
 * throws, naming the first missing id. The four constructors that fix their own kind (3, 4, 5 and
 * 7) put views of different types into the same slots, so the slots are declared as View, or as
 * Object for bottomBar. Both root accessors return root for every kind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalrevo.educationalapp.android.R;
import com.rajat.pdfviewer.PdfRendererView;

import androidx.viewbinding.ViewBinding;
import app.viewutil.ViewUtils;
import vg.ViewFinder;

public final class ChildListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final View applyButton;

    public final View cancelButton;

    /**
     * Typed Object because, depending on kind, it holds a MaterialCardView, an ImageView, a
     * TextView or a NumberPicker; cast it by layoutKind.
     */
    public final Object bottomBar;

    public final View recyclerView;

    public final View title;

    // Identifies the layout this binding was created for
    public final int layoutKind;

    /**
     * General constructor used by both factories; the recyclerView parameter accepts any
     * ViewGroup, not only a RecyclerView.
     */
    public ChildListBinding(
            ConstraintLayout rootView,
            View applyButton,
            View cancelButton,
            Object bottomBar,
            ViewGroup recyclerView,
            View title,
            int layoutKind) {

        root = rootView;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
        this.title = title;

        this.layoutKind = layoutKind;

    }

    /**
     * Kind 2: with a null parent, the root's layout_* attributes from XML are not applied, and the
     * container it is later placed in decides its size.
     */
    public static ChildListBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.bottomsheet_list_of_children_layout, null, false);
        // Each lookup reassigns id first, so after a null result id still names the missing view
        // for the exception below.
        int id = R.id.btn_apply;
        MaterialButton applyButton = (MaterialButton) ViewFinder.findChildViewById(root, id);

        if (applyButton != null) {
            id = R.id.btn_cancel;
            MaterialButton cancelButton = (MaterialButton) ViewFinder.findChildViewById(root, id);

            if (cancelButton != null) {
                id = R.id.cv_bottom_bar_cancel_and_apply;
                MaterialCardView bottomBar = (MaterialCardView) ViewFinder.findChildViewById(root, id);

                if (bottomBar != null) {
                    id = R.id.rv_list_children;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, id);

                    if (recyclerView != null) {
                        id = R.id.tvTitle;
                        TextView title = (TextView) ViewFinder.findChildViewById(root, id);

                        if (title != null) {
                            return new ChildListBinding(
                                    (ConstraintLayout) root,
                                    applyButton,
                                    cancelButton,
                                    bottomBar,
                                    recyclerView,
                                    title,
                                    2
                            );
                        }
                    }
                }
            }
        }

        // E.g. if rv_list_children is missing, id is R.id.rv_list_children, and the message is the
        // decrypted prefix followed by that view's full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(ViewUtils.decryptString(6531433539639809890L).concat(missingId));
    }

    /**
     * Kind 8: the slot names do not describe the views stored. applyButton holds the card view,
     * cancelButton the delete icon, bottomBar the image view, recyclerView the PDF renderer and
     * title the view whose id is view.
     */
    public static ChildListBinding inflateUploadHolder( LayoutInflater inflater
                                                      , RecyclerView parent) {

        int id;

        View root = inflater.inflate(R.layout.item_upload_image_holder, parent, false);

        id = R.id.card_view_upload_file_holder;
        MaterialCardView cardViewUploadFile = (MaterialCardView) ViewFinder.findChildViewById(root, id);

        if (cardViewUploadFile != null) {
            id = R.id.image_view_delete_image_holder;
            ImageView imageViewUploadDeleteImageHolder = (ImageView) ViewFinder.findChildViewById(root, id);

            if (imageViewUploadDeleteImageHolder != null) {
                id = R.id.image_view_upload_image_holder;
                ImageView imageViewUploadImageHolder = (ImageView) ViewFinder.findChildViewById(root, id);

                if (imageViewUploadImageHolder != null) {
                    id = R.id.pdf_viewer_upload_holder;
                    PdfRendererView pdfViewUploadHolder = (PdfRendererView) ViewFinder.findChildViewById(root, id);

                    if (pdfViewUploadHolder != null) {
                        id = R.id.view;
                        View view = ViewFinder.findChildViewById(root, id);

                        if (view != null) {
                            return new ChildListBinding(
                                    (ConstraintLayout) root,
                                    cardViewUploadFile,
                                    imageViewUploadDeleteImageHolder,
                                    imageViewUploadImageHolder,
                                    pdfViewUploadHolder,
                                    view,
                                    8
                            );
                        }
                    }
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(ViewUtils.decryptString(6531425254647895906L).concat(missingId));
    }

    @Override
    public View getRoot() {
        // Every kind, including unknown ones, returns root, which each constructor sets to the
        // ConstraintLayout it was given.
        switch (layoutKind) {

            case 8:
            case 2:
            default:
                return root;

        }
    }


    public ConstraintLayout getRootLayout() {
        switch (layoutKind) {

            case 8:
            case 2:
            default:
                return root;

        }
    }

    /**
     * Takes layoutKind from the caller. Its third parameter fills title rather than cancelButton,
     * so arguments given in position order land in different slots than with the general
     * constructor.
     */
    public ChildListBinding(
            ConstraintLayout rootView,
            View applyButton,
            TextView title,
            TextView cancelButton,
            TextView bottomBar,
            TextView recyclerView,
            int layoutKind) {

        this.layoutKind = layoutKind;
        root = rootView;
        this.applyButton = applyButton;
        this.title = title;
        this.cancelButton = cancelButton;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Kind 7: cancelButton holds an ImageView, and the other four slots hold TextViews.
     */
    public ChildListBinding(
            ConstraintLayout rootView,
            ImageView cancelButton,
            TextView title,
            TextView applyButton,
            TextView bottomBar,
            TextView recyclerView) {

        layoutKind = 7;
        root = rootView;
        this.cancelButton = cancelButton;
        this.title = title;
        this.applyButton = applyButton;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Kind 3: bottomBar and recyclerView both hold NumberPickers, applyButton holds a LinearLayout
     * and cancelButton a MaterialButton.
     */
    public ChildListBinding(
            ConstraintLayout rootView,
            MaterialButton cancelButton,
            LinearLayout applyButton,
            NumberPicker bottomBar,
            NumberPicker recyclerView,
            TextView title) {

        layoutKind = 3;
        root = rootView;
        this.cancelButton = cancelButton;
        this.applyButton = applyButton;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    /**
     * Kind 4: applyButton holds a card view, cancelButton any View, and the remaining three slots
     * TextViews.
     */
    public ChildListBinding(
            ConstraintLayout rootView,
            MaterialCardView applyButton,
            View cancelButton,
            TextView title,
            TextView bottomBar,
            TextView recyclerView) {

        layoutKind = 4;
        root = rootView;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.title = title;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Kind 5: fills the shared slots and also the six alias fields below. Each alias refers to the
     * same object as a slot or the root, e.g. tvStudentName is the title argument. No other
     * constructor sets these aliases, so they stay null for other kinds.
     */
    public ChildListBinding(
            ConstraintLayout rootView,
            MaterialCardView applyButton,
            ImageView cancelButton,
            ImageView bottomBar,
            TextView title,
            TextView recyclerView) {

        layoutKind = 5;
        root = rootView;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.bottomBar = bottomBar;
        this.title = title;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.cvStudentInfoData = applyButton;
        this.ivChevronRight = cancelButton;
        this.ivOverlayStudentInfoData = bottomBar;
        this.tvStudentName = title;
        this.tvStudentSchool = recyclerView;
    }

    /** Kind 5, the student-profile row (item_profile_student_layout), under the names StudentProfileAdapter reads. */
    public View rootView;
    public View cvStudentInfoData;
    public View ivChevronRight;
    public View ivOverlayStudentInfoData;
    public View tvStudentName;
    public View tvStudentSchool;
}
