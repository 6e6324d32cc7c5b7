/*
 * Binds one announcement entry: a card plus labels for title, category, date and description.
 * inflate() creates the layout, adds it to a parent only when asked, and hands the root to bind().
 * bind() resolves the five ids in order and wraps them in a new binding. It throws a
 * NullPointerException with a labelled message naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of R.layout.item_announcement_holder_layout.
 */
public final class AnnouncementItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialCardView cvAnnouncement;
    public final TextView tvTitleAnnouncement;
    public final TextView tvCategoryAnnouncement;
    public final TextView tvDateAnnouncement;
    public final TextView tvDescriptionAnnouncement;

    public AnnouncementItemBinding(ConstraintLayout rootView, MaterialCardView cvAnnouncement, TextView tvTitleAnnouncement, TextView tvCategoryAnnouncement, TextView tvDateAnnouncement, TextView tvDescriptionAnnouncement) {
        this.rootView = rootView;
        this.cvAnnouncement = cvAnnouncement;
        this.tvTitleAnnouncement = tvTitleAnnouncement;
        this.tvCategoryAnnouncement = tvCategoryAnnouncement;
        this.tvDateAnnouncement = tvDateAnnouncement;
        this.tvDescriptionAnnouncement = tvDescriptionAnnouncement;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AnnouncementItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent only to build layout params. The explicit addView keeps the
     * layout root as the object that bind() receives, and it requires a non-null parent when
     * attachToParent is true.
     */
    public static AnnouncementItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_announcement_holder_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AnnouncementItemBinding bind(View rootView) {
        // id tracks the latest lookup for the error message. For example, if tv_date_announcement
        // is missing, the card, title and category are found first, and the exception names
        // tv_date_announcement after the fixed label.
        int id;
        missingId: {
            id = R.id.cv_announcement;
            MaterialCardView cvAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (cvAnnouncement == null) {
                break missingId;
            }
            id = R.id.tv_title_announcement;
            TextView tvTitleAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAnnouncement == null) {
                break missingId;
            }
            id = R.id.tv_category_announcement;
            TextView tvCategoryAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryAnnouncement == null) {
                break missingId;
            }
            id = R.id.tv_date_announcement;
            TextView tvDateAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (tvDateAnnouncement == null) {
                break missingId;
            }
            id = R.id.tv_description_announcement;
            TextView tvDescriptionAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionAnnouncement == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout. A card or other root
            // type throws a ClassCastException here.
            return new AnnouncementItemBinding((ConstraintLayout) rootView, cvAnnouncement, tvTitleAnnouncement, tvCategoryAnnouncement, tvDateAnnouncement, tvDescriptionAnnouncement);
        }
        // The resource name, of the form package:type/entry, is appended to a fixed label to form
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
