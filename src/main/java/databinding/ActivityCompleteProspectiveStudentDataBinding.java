/*
 * Turns the complete-prospective-student-data layout into a typed holder of its views. inflate()
 * inflates the layout and hands the root to bind(). bind() looks up the toolbar, view pager,
 * bottom card and the previous and next buttons in that order, then either builds the binding or
 * throws, naming the first id it could not find. Callers reach the views through the public final
 * fields and the root through getRoot(); none of these can be reassigned after construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of R.layout.activity_complete_prospective_student_data: one field per view the screen uses, looked up by id in bind().
 */
public final class ActivityCompleteProspectiveStudentDataBinding implements ViewBinding {
    /**
     * Private; getRoot() returns it already typed as ConstraintLayout, so callers need no cast.
     */
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPagerProspectiveStudentData;
    public final MaterialCardView cvBottomNextPrevious;
    public final MaterialButton btnPreviousProspectiveStudentData;
    public final MaterialButton btnNextProspectiveStudentData;

    /**
     * Stores the views with no null checks; it is bind() that makes sure every one of them is
     * non-null.
     */
    public ActivityCompleteProspectiveStudentDataBinding(ConstraintLayout rootView, MaterialToolbar toolbar, ViewPager2 viewPagerProspectiveStudentData, MaterialCardView cvBottomNextPrevious, MaterialButton btnPreviousProspectiveStudentData, MaterialButton btnNextProspectiveStudentData) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewPagerProspectiveStudentData = viewPagerProspectiveStudentData;
        this.cvBottomNextPrevious = cvBottomNextPrevious;
        this.btnPreviousProspectiveStudentData = btnPreviousProspectiveStudentData;
        this.btnNextProspectiveStudentData = btnNextProspectiveStudentData;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root gets no layout params from a parent.
     */
    public static ActivityCompleteProspectiveStudentDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCompleteProspectiveStudentDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for that container, while
        // attachToRoot stays false so the view is added only by the step below. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_complete_prospective_student_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCompleteProspectiveStudentDataBinding bind(View rootView) {
        int id;
        // Each step writes its id before searching, so leaving this block leaves id naming the
        // missing view. If the pager is missing, the exception names the pager's id and the views
        // after it are never searched.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.view_pager_prospective_student_data;
            ViewPager2 viewPagerProspectiveStudentData = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerProspectiveStudentData == null) {
                break missingId;
            }
            id = R.id.cv_bottom_next_previous;
            MaterialCardView cvBottomNextPrevious = ViewBindings.findChildViewById(rootView, id);
            if (cvBottomNextPrevious == null) {
                break missingId;
            }
            id = R.id.btn_previous_prospective_student_data;
            MaterialButton btnPreviousProspectiveStudentData = ViewBindings.findChildViewById(rootView, id);
            if (btnPreviousProspectiveStudentData == null) {
                break missingId;
            }
            id = R.id.btn_next_prospective_student_data;
            MaterialButton btnNextProspectiveStudentData = ViewBindings.findChildViewById(rootView, id);
            if (btnNextProspectiveStudentData == null) {
                break missingId;
            }
            // Reached only when all five lookups found a view; the cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new ActivityCompleteProspectiveStudentDataBinding((ConstraintLayout) rootView, toolbar, viewPagerProspectiveStudentData, cvBottomNextPrevious, btnPreviousProspectiveStudentData, btnNextProspectiveStudentData);
        }
        // getResourceName returns a package:id/name string, so the message ends in, for example,
        // id/view_pager_prospective_student_data.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
