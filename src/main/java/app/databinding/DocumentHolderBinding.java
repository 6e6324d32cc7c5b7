/*
 * Binds a document item row: a ConstraintLayout root plus a title slot and a name slot, with
 * layoutKind telling which constructor filled them. inflateDocumentHolder inflates the row, looks
 * up both text views and builds a kind 1 binding, or throws with the name of the first missing id.
 * The three-argument constructor builds kind 3, in which nameText is an ImageView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrevo.educationalapp.android.R;

import androidx.viewbinding.ViewBinding;
import app.viewutil.ViewUtils;
import vg.ViewFinder;
import android.view.ViewGroup;

public final class DocumentHolderBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView titleText;

    /**
     * Declared as View because kind 3 stores an ImageView here, while kind 1 stores a TextView.
     */
    public final View nameText;

    // Identifies the layout this binding was created for
    public final int layoutKind;

    public DocumentHolderBinding(
            ConstraintLayout rootView,
            ImageView nameText,
            TextView titleText) {

        layoutKind = 3;
        root = rootView;
        this.nameText = nameText;
        this.titleText = titleText;
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout params and the row is not
     * added to it.
     */
    public static DocumentHolderBinding inflateDocumentHolder(LayoutInflater inflater, ViewGroup parent) {
        int id;

        View root = inflater.inflate(R.layout.item_document_holder_layout, parent, false);

        id = R.id.tv_document_name;
        TextView tvDocumentName = (TextView) ViewFinder.findChildViewById(root, id);

        if (tvDocumentName != null) {
            id = R.id.tv_document_title;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(root, id);

            if (tvTitle != null) {
                // Resolves to the four-argument constructor, whose second parameter is titleText.
                // So the tv_document_name view ends up in titleText and tv_document_title in
                // nameText.
                return new DocumentHolderBinding(
                        (ConstraintLayout) root,
                        tvDocumentName,
                        tvTitle,
                        1
                );
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(ViewUtils.decryptString(6531429377816500066L).concat(missingId));
    }

    @Override
    public View getRoot() {
        switch (layoutKind) {

            case 3:
            case 1:
            default:
                return root;

        }
    }

    public DocumentHolderBinding(
            ConstraintLayout rootView,
            TextView titleText,
            TextView nameText,

            int layoutKind) {

        root = rootView;

        this.titleText = titleText;
        this.nameText = nameText;

        this.layoutKind = layoutKind;
    }
}
