package profile.student;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.addStudent.ProfileAddStudentActivity;

/* This class is responsible as a listener
* for add student click object */
public final class AddStudentClickListener implements View.OnClickListener {

    /* Selects which click handler of the activity runs */
    public final int index;
    /* Activity whose click handlers are called */
    public final ProfileAddStudentActivity activity;

    public AddStudentClickListener(
            final ProfileAddStudentActivity activity,
            final int index
    ) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Index 0 runs the navigation handler; every other value, not only 1, runs the cancel handler.
     */
    @Override
    public final void onClick(final View view) {
        switch (index) {
            case 0:
                ProfileAddStudentActivity.onNavigationClicked(activity, view);
                break;
            default:
                ProfileAddStudentActivity.onCancelClicked(activity, view);
                break;
        }
    }
}
