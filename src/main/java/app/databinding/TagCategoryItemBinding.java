/*
 * Binds a tag row made of a card, a title and a remove icon. inflate creates the row unattached,
 * finds the three children in order and builds a kind-1 binding, or throws an exception naming the
 * first missing id. The constructor also copies the root, icon and title into a second set of
 * public fields, so code that reads those names gets the same objects.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.dalrevo.educationalapp.android.R;

import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import app.viewutil.ViewUtils;
import android.view.ViewGroup;

public final class TagCategoryItemBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final MaterialCardView card;
    public final ImageView removeIcon;
    public final TextView tagTitleText;

    public TagCategoryItemBinding(ConstraintLayout root, MaterialCardView card, ImageView removeIcon, TextView tagTitleText, int kind) {
        this.kind = kind;
        this.root = root;
        this.card = card;
        this.removeIcon = removeIcon;
        this.tagTitleText = tagTitleText;
        // These aliases start out pointing at the same objects as root, removeIcon and
        // tagTitleText. They are mutable, so reassigning one later does not change the final field
        // it mirrors.
        this.rootView = root;
        this.check = removeIcon;
        this.title = tagTitleText;
    }

    /** The same views under the names the chip and sorting rows read (root, check mark, title). */
    public ConstraintLayout rootView;
    public ImageView check;
    public TextView title;

    public static TagCategoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        View inflate = layoutInflater.inflate(R.layout.item_tag_category_layout, recyclerView, false);
        // id tracks the lookup in progress. For example, a missing iv_remove_tag leaves id at
        // R.id.iv_remove_tag for the exception message.
        int id = R.id.cv_tag_category;
        MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cv_tag_category);
        if (materialCardView != null) {
            id = R.id.iv_remove_tag;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_remove_tag);
            if (imageView != null) {
                id = R.id.tv_tag_title;
                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_tag_title);
                if (textView != null) {
                    return new TagCategoryItemBinding((ConstraintLayout) inflate, materialCardView, imageView, textView, 1);
                }
            }
        }
        // Reports the first required view that is missing from the layout.
        throw new NullPointerException(ViewUtils.decryptString(6531425392086849378L).concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // The switch has only a default branch, so root is returned whatever value kind holds.
        switch (this.kind) {
            default:
                return this.root;
        }
    }
}
