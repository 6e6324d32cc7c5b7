/*
 * Binds two inflated item layouts, or views passed in by a caller, into one class, and layoutKind
 * records which layout filled the shared slots. Each static factory inflates its layout without
 * attaching it to the parent. It then looks up each required child by id in a fixed order and
 * either builds the binding or throws with the name of the first id it could not find. The same
 * fields hold different view types for each kind, so callers must cast them by layoutKind. getRoot
 * and getRootLayout read layoutKind to return the view that is really the layout's outer
 * container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.dalrevo.educationalapp.android.R;

import androidx.viewbinding.ViewBinding;
import app.viewutil.ViewUtils;
import vg.ViewFinder;

public final class CategoryCardBinding implements ViewBinding {
    /**
     * For kind 0 this is the inflated outer layout, but for kind 2 it holds the inner upload
     * LinearLayout, because that constructor takes its arguments in a different order.
     */
    public final ViewGroup root;

    public final View categoryCard;
    public final View countCard;
    public final View categoryText;
    public final View countText;

    // Identifies the layout this binding was created for
    public final int layoutKind;

    /**
     * General constructor, used by inflateCategory with kind 0; each view goes into its same-named
     * field, and the four alias fields further down stay null.
     */
    public CategoryCardBinding(
            ViewGroup rootView,
            MaterialCardView categoryCard,
            View countCard,
            View categoryText,
            View countText,

            int layoutKind) {

        root = rootView;
        this.categoryCard = categoryCard;
        this.countCard = countCard;
        this.categoryText = categoryText;
        this.countText = countText;

        this.layoutKind = layoutKind;

    }

    /**
     * Kind 0: inflating with attachToRoot false means parent only supplies layout params, and the
     * view is not added to it here.
     */
    public static CategoryCardBinding inflateCategory(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.card_category_layout, parent, false);

        // id is reassigned before each lookup, so after a null result it still names the missing
        // view when control falls through to the throw below.
        int id = R.id.cv_category;
        MaterialCardView categoryCard = (MaterialCardView) ViewFinder.findChildViewById(root, id);

        if (categoryCard != null) {
            id = R.id.cv_count;
            CircularRevealCardView countCard = (CircularRevealCardView) ViewFinder.findChildViewById(root, id);

            if (countCard != null) {
                id = R.id.tv_category;
                TextView categoryText = (TextView) ViewFinder.findChildViewById(root, id);

                if (categoryText != null) {
                    id = R.id.tv_count;
                    TextView countText = (TextView) ViewFinder.findChildViewById(root, id);

                    if (countText != null) {
                        // The root is cast to LinearLayout, so only the ViewGroup constructor
                        // fits, and getRoot returns this root directly for kind 0.
                        return new CategoryCardBinding(
                                (LinearLayout) root,
                                categoryCard,
                                countCard,
                                categoryText,
                                countText,
                                0
                        );
                    }
                }
            }
        }

        // Reached only when a lookup returned null; e.g. if cv_count is absent, id is
        // R.id.cv_count, and its full resource name is appended to the prefix string that
        // ViewUtils.decryptString returns.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(ViewUtils.decryptString(6531432852445042530L).concat(missingId));
    }

    /**
     * Kind 2: the five arguments fit only the last constructor. It puts the inflated
     * ConstraintLayout into categoryCard, the choose-file button into countCard, the upload
     * LinearLayout into root, the RecyclerView into countText and the title into categoryText.
     */
    public static CategoryCardBinding inflateOtherDocument( LayoutInflater inflater
                                                          , ViewGroup parent) {

        int id;

        View root = inflater.inflate(R.layout.item_file_picker_other_document_holder, parent, false);

        id = R.id.btn_choose_file_other_document;
        MaterialButton btnChooseFileOtherDocument = (MaterialButton) ViewFinder.findChildViewById(root, id);

        if (btnChooseFileOtherDocument != null) {
            id = R.id.ll_other_document_upload;
            LinearLayout llOtherDocumentUpload = (LinearLayout) ViewFinder.findChildViewById(root, id);

            if (llOtherDocumentUpload != null) {
                id = R.id.rv_sub_other_document;
                RecyclerView rvSubOtherDocument = (RecyclerView) ViewFinder.findChildViewById(root, id);

                if (rvSubOtherDocument != null) {
                    id = R.id.tv_other_document_title;
                    TextView tvOtherDocumentTitle = (TextView) ViewFinder.findChildViewById(root, id);

                    if (tvOtherDocumentTitle != null) {
                        return new CategoryCardBinding(
                                (ConstraintLayout) root,
                                btnChooseFileOtherDocument,
                                llOtherDocumentUpload,
                                rvSubOtherDocument,

                                tvOtherDocumentTitle
                        );
                    }
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(ViewUtils.decryptString(6531428553182779234L).concat(missingId));
    }

    @Override
    public View getRoot() {
        // Kinds 1 to 4 and any unknown kind go through getRootLayout; only kind 0 returns root as
        // the LinearLayout that inflateCategory stored.
        switch (layoutKind) {

            case 4:
            case 3:
            case 2:
                return getRootLayout();

            case 1:
            default:
                return getRootLayout();

            case 0:
                return (LinearLayout) root;

        }
    }


    /**
     * Returns the outer ConstraintLayout: categoryCard for kind 2 and root for every other kind.
     * Kind 0's root is a LinearLayout, which is why getRoot never sends kind 0 here.
     */
    public ConstraintLayout getRootLayout() {
        switch (layoutKind) {

            case 4:
            case 3:
                return (ConstraintLayout) root;

            case 2:
                // In this layout the outer ConstraintLayout is held in categoryCard
                return (ConstraintLayout) categoryCard;

            case 1:
            default:
                return (ConstraintLayout) root;

        }
    }

    /**
     * The only constructor that fills the alias fields below. Each alias refers to the same object
     * as one shared slot, e.g. titleText is the countCard argument and image is the categoryCard
     * argument.
     */
    public CategoryCardBinding(
            ConstraintLayout rootView,
            View categoryCard,
            TextView categoryText,
            TextView countText,
            TextView countCard,
            int layoutKind) {

        this.layoutKind = layoutKind;
        root = rootView;
        this.categoryCard = categoryCard;
        this.categoryText = categoryText;
        this.countText = countText;
        this.countCard = countCard;
        this.image = categoryCard;
        this.descriptionText = categoryText;
        this.numberText = countText;
        this.titleText = countCard;
    }

    /** The registration step card's views under RegistrationAdapter's names (kind 5: image, description, number, title). */
    public View image;
    public View descriptionText;
    public View numberText;
    public View titleText;

    /**
     * Fixes layoutKind at 2. The first argument becomes categoryCard and the third becomes root,
     * which is why getRootLayout reads categoryCard for kind 2.
     */
    public CategoryCardBinding(
            ConstraintLayout categoryCard,
            MaterialButton countCard,
            LinearLayout rootView,
            RecyclerView countText,
            TextView categoryText) {

        layoutKind = 2;
        this.categoryCard = categoryCard;
        this.countCard = countCard;
        root = rootView;
        this.countText = countText;
        this.categoryText = categoryText;
    }
}
