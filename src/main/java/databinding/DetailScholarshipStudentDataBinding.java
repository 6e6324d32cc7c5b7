/*
 * Holds a scholarship list screen's views: a toolbar, an add icon, a RecyclerView and a nested
 * EmptyStateBinding. The constructor only stores what it is given.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.databinding.EmptyStateBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views DetailScholarshipStudentDataActivity.kt builds (its createBinding looks each one up and passes it here).
 */
public final class DetailScholarshipStudentDataBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView ivAddScholarship;
    /**
     * A binding, not a View. Its views are reached through this object's own fields or its
     * getRoot().
     */
    public final EmptyStateBinding notFoundLayout;
    public final RecyclerView rvScholarshipStudentData;
    public final MaterialToolbar toolbar;

    /**
     * Stores the five references as given, with no lookup and no null check.
     */
    public DetailScholarshipStudentDataBinding(ConstraintLayout rootView, ImageView ivAddScholarship, EmptyStateBinding notFoundLayout, RecyclerView rvScholarshipStudentData, MaterialToolbar toolbar) {
        this.root = rootView;
        this.ivAddScholarship = ivAddScholarship;
        this.notFoundLayout = notFoundLayout;
        this.rvScholarshipStudentData = rvScholarshipStudentData;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
