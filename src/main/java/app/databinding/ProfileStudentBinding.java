/*
 * Keeps the student-list screen's root, toolbar, list, progress view, add button and a nested
 * empty-state binding, all taken unchecked from the constructor. The list and the progress view
 * are stored twice, the second time under alias names, and both names refer to one object.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views ProfileStudentDataActivity.kt builds (its createBinding looks each one up and passes it here).
 */
public final class ProfileStudentBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final FloatingActionButton fabAddStudentData;
    /**
     * This is an EmptyStateBinding, not a View, so the empty-state views are reached through that
     * object rather than directly through this binding.
     */
    public final EmptyStateBinding notFoundLayout;
    public final RecyclerView rvListStudentData;
    public final SpinKitView spinKitProgress;
    public final MaterialToolbar toolbar;
    /** rvListStudentData and spinKitProgress under the names the list's result handlers use. */
    public final RecyclerView recyclerView;
    public final SpinKitView progressBar;

    public ProfileStudentBinding(ConstraintLayout rootView, FloatingActionButton fabAddStudentData, EmptyStateBinding notFoundLayout, RecyclerView rvListStudentData, SpinKitView spinKitProgress, MaterialToolbar toolbar) {
        this.root = rootView;
        this.fabAddStudentData = fabAddStudentData;
        this.notFoundLayout = notFoundLayout;
        this.rvListStudentData = rvListStudentData;
        this.spinKitProgress = spinKitProgress;
        this.toolbar = toolbar;
        // These aliases are assigned from the same arguments as rvListStudentData and
        // spinKitProgress, so each pair names one object and updating either field's view updates
        // the other.
        this.recyclerView = rvListStudentData;
        this.progressBar = spinKitProgress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
