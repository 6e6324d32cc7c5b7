package profile.student;

import android.view.View;

import app.databinding.ProfileAddStudentBinding;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.addStudent.ProfileAddStudentActivity;

/* This class is responsible as a listener
* for other setup for the student preference */
public final class AddStudentOptionClickListener implements View.OnClickListener {

    /* Selects which click handler of the activity runs */
    public final int index;
    /* Activity whose click handlers are called */
    public final ProfileAddStudentActivity activity;
    /* View binding handed to the click handlers */
    public final ProfileAddStudentBinding helper;

    public AddStudentOptionClickListener(
            final ProfileAddStudentBinding helper,
            final ProfileAddStudentActivity activity
    ) {
        // This constructor always selects index 2, so its clicks go to the check-data handler.
        index = 2;
        this.helper = helper;
        this.activity = activity;
    }

    /**
     * Index 0 runs onDateFieldClicked, 1 runs onApplyNikClicked, and any other value falls to
     * onCheckDataClicked.
     */
    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ProfileAddStudentActivity.onDateFieldClicked(helper, activity, view);
                break;
            case 1:
                ProfileAddStudentActivity.onApplyNikClicked(helper, activity, view);
                break;
            default:
                ProfileAddStudentActivity.onCheckDataClicked(helper, activity, view);
                break;
        }
    }

    /**
     * Use this constructor to pick the date field or NIK handler explicitly.
     */
    public AddStudentOptionClickListener(
            final ProfileAddStudentActivity activity,
            final ProfileAddStudentBinding helper,
            final int index
    ) {
        this.index = index;
        this.activity = activity;
        this.helper = helper;
    }
}
