/*
 * Binds the views of the student registration list screen. inflate() builds the layout and hands
 * its root to bind(). bind() looks up each required child by id, wraps the included empty-state
 * layout in its own binding, and returns one object holding them all. If an id cannot be found,
 * bind() stops at the first missing one and throws a NullPointerException that names it. The
 * progress spinner and the list can each be reached under two field names that point at the same
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of R.layout.activity_list_student_registration: one field per view the screen uses, looked up by id in bind().
 */
public final class ActivityListStudentRegistrationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Holds a binding for the included empty-state layout, not the raw view, so callers reach that
     * layout's children through it.
     */
    public final EmptyStateBinding notFoundLayout;
    public final RecyclerView rvStudentRegistration;
    public final SpinKitView spinKitProgress;
    public final SwipeRefreshLayout swipeRefreshListStudentRegistration;
    public final MaterialToolbar toolbar;
    /** The same view as spinKitProgress, under the name the minified callers read. */
    public final SpinKitView spinKitView;
    /** The same view as rvStudentRegistration, under the name the minified callers read. */
    public final RecyclerView recyclerView;

    public ActivityListStudentRegistrationBinding(ConstraintLayout rootView, EmptyStateBinding notFoundLayout, RecyclerView rvStudentRegistration, SpinKitView spinKitProgress, SwipeRefreshLayout swipeRefreshListStudentRegistration, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.notFoundLayout = notFoundLayout;
        this.rvStudentRegistration = rvStudentRegistration;
        this.spinKitProgress = spinKitProgress;
        this.swipeRefreshListStudentRegistration = swipeRefreshListStudentRegistration;
        this.toolbar = toolbar;
        // Each alias field takes the same constructor argument as its primary field, so setting
        // visibility or an adapter through either name acts on one view.
        this.spinKitView = spinKitProgress;
        this.recyclerView = rvStudentRegistration;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityListStudentRegistrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false and then added by hand. The parent still
     * supplies layout params, and the root passed to bind() is the layout itself rather than the
     * parent. Passing attachToParent true with a null parent fails at addView.
     */
    public static ActivityListStudentRegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_list_student_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityListStudentRegistrationBinding bind(View rootView) {
        // id always holds the id of the latest lookup, so after a break it names the view that was
        // missing. For example, if spin_kit_progress is absent, the lookups of not_found_layout
        // and rv_student_registration succeed first, and the exception message is the resource
        // name of spin_kit_progress.
        int id;
        missingId: {
            id = R.id.not_found_layout;
            View notFoundLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (notFoundLayoutView == null) {
                break missingId;
            }
            EmptyStateBinding notFoundLayout = EmptyStateBinding.bind(notFoundLayoutView);
            id = R.id.rv_student_registration;
            RecyclerView rvStudentRegistration = ViewBindings.findChildViewById(rootView, id);
            if (rvStudentRegistration == null) {
                break missingId;
            }
            id = R.id.spin_kit_progress;
            SpinKitView spinKitProgress = ViewBindings.findChildViewById(rootView, id);
            if (spinKitProgress == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_list_student_registration;
            SwipeRefreshLayout swipeRefreshListStudentRegistration = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshListStudentRegistration == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a ConstraintLayout. Any other root type
            // throws a ClassCastException here rather than the NullPointerException below.
            return new ActivityListStudentRegistrationBinding((ConstraintLayout) rootView, notFoundLayout, rvStudentRegistration, spinKitProgress, swipeRefreshListStudentRegistration, toolbar);
        }
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
