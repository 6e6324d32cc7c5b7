/*
 * Binds a lesson information screen: a toolbar, a date label and a list, all looked up under the
 * root by bind before the instance is built, with NullPointerException for the first missing id.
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

/**
 * View binding of R.layout.activity_list_lesson_information.
 */
public final class ActivityListLessonInformationBinding implements ViewBinding {
    /**
     * Private, so outside code reaches the root only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final MaterialToolbar toolbar;
    public final TextView tvDateInformation;
    public final RecyclerView rvLessonInformation;

    public ActivityListLessonInformationBinding(ConstraintLayout rootView, MaterialToolbar toolbar, TextView tvDateInformation, RecyclerView rvLessonInformation) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvDateInformation = tvDateInformation;
        this.rvLessonInformation = rvLessonInformation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityListLessonInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityListLessonInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params because attachToRoot is false; attaching is
        // done by the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_list_lesson_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityListLessonInformationBinding bind(View rootView) {
        int id;
        // Three lookups run in field order. For example, if only rv_lesson_information is absent,
        // toolbar and tv_date_information are found and the message names rv_lesson_information.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_date_information;
            TextView tvDateInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvDateInformation == null) {
                break missingId;
            }
            id = R.id.rv_lesson_information;
            RecyclerView rvLessonInformation = ViewBindings.findChildViewById(rootView, id);
            if (rvLessonInformation == null) {
                break missingId;
            }
            // Casting assumes a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new ActivityListLessonInformationBinding((ConstraintLayout) rootView, toolbar, tvDateInformation, rvLessonInformation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
