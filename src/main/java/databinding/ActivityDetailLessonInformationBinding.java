/*
 * Binds the lesson-information layout to typed fields. inflate creates the view tree, and bind
 * resolves ten children by id in a fixed order: a toolbar, five text views, a MaterialCardView, a
 * LinearLayout, an ImageView and a PdfRendererView. It then passes them to the constructor. The
 * first lookup that fails breaks out of the labeled block to a NullPointerException reporting that
 * id's resource name. The root is held privately and is reachable only through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.rajat.pdfviewer.PdfRendererView;

/**
 * View binding of R.layout.activity_detail_lesson_information.
 */
public final class ActivityDetailLessonInformationBinding implements ViewBinding {
    /**
     * Private, unlike the child views; callers get it only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final MaterialToolbar toolbar;
    public final TextView tvTitleAnnouncement;
    public final TextView tvCategoryAnnouncement;
    public final TextView tvDateAnnouncement;
    public final TextView tvDetailAnnouncement;
    public final MaterialCardView cvFileHolder;
    public final LinearLayout viewImageHolder;
    public final TextView tvFileNameHolder;
    public final ImageView imageViewImageHolder;
    public final PdfRendererView pdfViewerHolder;

    /**
     * Stores arguments without null checks; bind is what guarantees that every view was found.
     */
    public ActivityDetailLessonInformationBinding(ConstraintLayout rootView, MaterialToolbar toolbar, TextView tvTitleAnnouncement, TextView tvCategoryAnnouncement, TextView tvDateAnnouncement, TextView tvDetailAnnouncement, MaterialCardView cvFileHolder, LinearLayout viewImageHolder, TextView tvFileNameHolder, ImageView imageViewImageHolder, PdfRendererView pdfViewerHolder) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvTitleAnnouncement = tvTitleAnnouncement;
        this.tvCategoryAnnouncement = tvCategoryAnnouncement;
        this.tvDateAnnouncement = tvDateAnnouncement;
        this.tvDetailAnnouncement = tvDetailAnnouncement;
        this.cvFileHolder = cvFileHolder;
        this.viewImageHolder = viewImageHolder;
        this.tvFileNameHolder = tvFileNameHolder;
        this.imageViewImageHolder = imageViewImageHolder;
        this.pdfViewerHolder = pdfViewerHolder;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no parent layout params and is not attached.
     */
    public static ActivityDetailLessonInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetailLessonInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root; with true it would
        // be the parent, which bind would then search and cast.
        View root = inflater.inflate(R.layout.activity_detail_lesson_information, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDetailLessonInformationBinding bind(View rootView) {
        // Declared outside the block so its last value survives the break and can be named in the
        // error.
        int id;
        // Example: if view_image_holder is missing, the six lookups before it have succeeded. The
        // break leaves id at R.id.view_image_holder and skips the file name, image and PDF
        // lookups.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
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
            id = R.id.tv_detail_announcement;
            TextView tvDetailAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailAnnouncement == null) {
                break missingId;
            }
            id = R.id.cv_file_holder;
            MaterialCardView cvFileHolder = ViewBindings.findChildViewById(rootView, id);
            if (cvFileHolder == null) {
                break missingId;
            }
            id = R.id.view_image_holder;
            LinearLayout viewImageHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewImageHolder == null) {
                break missingId;
            }
            id = R.id.tv_file_name_holder;
            TextView tvFileNameHolder = ViewBindings.findChildViewById(rootView, id);
            if (tvFileNameHolder == null) {
                break missingId;
            }
            id = R.id.image_view_image_holder;
            ImageView imageViewImageHolder = ViewBindings.findChildViewById(rootView, id);
            if (imageViewImageHolder == null) {
                break missingId;
            }
            id = R.id.pdf_viewer_holder;
            PdfRendererView pdfViewerHolder = ViewBindings.findChildViewById(rootView, id);
            if (pdfViewerHolder == null) {
                break missingId;
            }
            // Reached only if all ten lookups succeeded; the root must be a ConstraintLayout or
            // this cast throws ClassCastException.
            return new ActivityDetailLessonInformationBinding((ConstraintLayout) rootView, toolbar, tvTitleAnnouncement, tvCategoryAnnouncement, tvDateAnnouncement, tvDetailAnnouncement, cvFileHolder, viewImageHolder, tvFileNameHolder, imageViewImageHolder, pdfViewerHolder);
        }
        // The local variable and the block label share the name missingId without clashing,
        // because Java keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing toolbar gives a message ending in ":id/toolbar", since getResourceName returns
        // the full package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
