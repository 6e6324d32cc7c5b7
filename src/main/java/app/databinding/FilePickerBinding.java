/*
 * Binds one of four layouts into three shared slots, with layoutKind 0, 1, 2 or 4 recording which:
 * the file-picker sheet, the sorting sheet, a document-picker item or a selected-file item. Each
 * factory inflates its layout and looks up three required children by id in order. It then builds
 * the binding or throws, naming the first missing id. Which constructor a factory reaches depends
 * on the static types of its arguments, and the two constructors order the slots differently. As a
 * result, the same slot plays different roles for each kind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomFilePickerInput;

import androidx.viewbinding.ViewBinding;
import app.viewutil.ViewUtils;
import vg.ViewFinder;

public final class FilePickerBinding implements ViewBinding {
    public final ViewGroup root;

    public final View primaryView;

    /**
     * Typed Object; depending on kind it holds a LinearLayout, a MaterialButton, the file-picker
     * input or an ImageView.
     */
    public final Object secondaryView;
    public final View tertiaryView;


    // Identifies the layout this binding was created for
    public final int layoutKind;

    /**
     * Reached from inflateFilePicker and inflateSorting, whose last view argument is not a
     * TextView and so cannot fit the other constructor. Slots are filled in parameter order.
     */
    public FilePickerBinding(
            ViewGroup rootView,
            View primaryView,
            Object secondaryView,
            View tertiaryView,

            int layoutKind) {

        root = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;

        this.layoutKind = layoutKind;

    }

    /**
     * Kind 0: with a null parent, the root's XML layout params are not applied. primaryView gets
     * the camera row, secondaryView the file row and tertiaryView the gallery row.
     */
    public static FilePickerBinding inflateFilePicker(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.bottomsheet_file_picker, null, false);
        // Each lookup reassigns id first, so a null result leaves id naming the missing view for
        // the throw below.
        int id = R.id.ll_camera;
        LinearLayout llCamera = (LinearLayout) ViewFinder.findChildViewById(root, id);

        if (llCamera != null) {
            id = R.id.ll_file;
            LinearLayout llFile = (LinearLayout) ViewFinder.findChildViewById(root, id);

            if (llFile != null) {
                id = R.id.ll_gallery;
                LinearLayout llGallery = (LinearLayout) ViewFinder.findChildViewById(root, id);

                if (llGallery != null) {
                    return new FilePickerBinding(
                            (ConstraintLayout) root,
                            llCamera,
                            llFile,
                            llGallery,
                            0
                    );
                }
            }
        }

        // E.g. if ll_gallery is missing, the message is the decrypted prefix followed by the full
        // resource name of R.id.ll_gallery.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(ViewUtils.decryptString(6531433951956670306L).concat(missingId));
    }

    /**
     * Kind 1: primaryView holds the apply button, secondaryView the cancel button and tertiaryView
     * the RecyclerView of sort options.
     */
    public static FilePickerBinding inflateSorting(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.bottomsheet_shorting_layout, null, false);
        int id = R.id.btn_apply_sorting;
        MaterialButton rbApplySorting = (MaterialButton) ViewFinder.findChildViewById(root, id);

        if (rbApplySorting != null) {
            id = R.id.btn_cancel_sorting;
            MaterialButton rbCancelSorting = (MaterialButton) ViewFinder.findChildViewById(root, id);

            if (rbCancelSorting != null) {
                id = R.id.rv_sorting;
                RecyclerView rvSorting = (RecyclerView) ViewFinder.findChildViewById(root, id);

                if (rvSorting != null) {
                    return new FilePickerBinding(
                            (ConstraintLayout) root,
                            rbApplySorting,
                            rbCancelSorting,
                            rvSorting,
                            1
                    );
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(ViewUtils.decryptString(6531432989883996002L).concat(missingId));
    }

    /**
     * Kind 2: the second constructor is applicable and more specific, so Java chooses it.
     * secondaryView gets the picker input, primaryView the notes LinearLayout and tertiaryView the
     * notes TextView.
     */
    public static FilePickerBinding inflateDocumentPicker(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_document_picker_holder_layout, parent, false);

        int id = R.id.cfpi_document_picker;
        CustomFilePickerInput cfpiDocumentPicker = (CustomFilePickerInput) ViewFinder.findChildViewById(root, id);

        if (cfpiDocumentPicker != null) {
            id = R.id.ll_notes_of_document;
            LinearLayout llNotesOfDocument = (LinearLayout) ViewFinder.findChildViewById(root, id);

            if (llNotesOfDocument != null) {
                id = R.id.tv_notes_of_document;
                TextView tvNotesOfDocument = (TextView) ViewFinder.findChildViewById(root, id);

                if (tvNotesOfDocument != null) {
                    return new FilePickerBinding(
                            (ConstraintLayout) root,
                            cfpiDocumentPicker,
                            llNotesOfDocument,
                            tvNotesOfDocument,
                            2
                    );
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(ViewUtils.decryptString(6531429240377546594L).concat(missingId));
    }

    /**
     * Kind 4: also resolves to the second constructor, so secondaryView is the delete icon,
     * primaryView the file-name holder and tertiaryView the file-name text.
     */
    public static FilePickerBinding inflateSelectedFile( LayoutInflater inflater
                                                       , ViewGroup parent) {

        int id;

        View root = inflater.inflate(R.layout.item_selected_file_other_document_holder, parent, false);

        id = R.id.iv_delete;
        ImageView ivDelete = (ImageView) ViewFinder.findChildViewById(root, id);

        if (ivDelete != null) {
            id = R.id.ll_file_name_holder;
            LinearLayout llFileNameHolder = (LinearLayout) ViewFinder.findChildViewById(root, id);

            if (llFileNameHolder != null) {
                id = R.id.tv_file_name;
                TextView tvFileName = (TextView) ViewFinder.findChildViewById(root, id);

                if (tvFileName != null) {
                    return new FilePickerBinding(
                            (ConstraintLayout) root,
                            ivDelete,
                            llFileNameHolder,
                            tvFileName,
                            4
                    );
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(ViewUtils.decryptString(6531426491598477154L).concat(missingId));
    }

    @Override
    public View getRoot() {
        // Kinds 0 to 4 go through getRootLayout. Any other kind casts root to FrameLayout, which
        // throws ClassCastException unless root is one.
        switch (layoutKind) {

            case 4:
            case 3:
            case 2:
            case 1:
            case 0:
                return getRootLayout();

            default:
                return (FrameLayout) root;

        }
    }


    /**
     * Each case casts root to ConstraintLayout; all four factories store their inflated root as a
     * ConstraintLayout, so the cast succeeds for them.
     */
    public ConstraintLayout getRootLayout() {
        switch (layoutKind) {

            case 4:
            case 2:
            case 1:
            case 0:
                return (ConstraintLayout) root;

            case 3:
            default:
                return (ConstraintLayout) root;

        }
    }

    /**
     * The second argument goes to secondaryView and the third, a LinearLayout, to primaryView;
     * layoutKind is taken from the caller.
     */
    public FilePickerBinding(
            ConstraintLayout rootView,
            View secondaryView,
            LinearLayout primaryView,
            TextView tertiaryView,
            int layoutKind) {

        this.layoutKind = layoutKind;
        root = rootView;
        this.secondaryView = secondaryView;
        this.primaryView = primaryView;
        this.tertiaryView = tertiaryView;
    }
}
