/*
 * Dispatches clicks on the student profile screen to one of two static ProfileStudentDataActivity
 * handlers, chosen by the kind given at construction.
 */
package profilestudent;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.ProfileStudentDataActivity;

public final class ProfileStudentDataClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's life; only 0 is treated specially.
     */
    public final int kind;
    public final ProfileStudentDataActivity activity;
    public ProfileStudentDataClickListener(ProfileStudentDataActivity profileStudentDataActivity, int i) {
        this.kind = i;
        this.activity = profileStudentDataActivity;
    }
    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ProfileStudentDataActivity profileStudentDataActivity = this.activity;
        // Kind 0 calls onAddStudentClick; any other value, for example 1, calls onNavigationClick.
        switch (i) {
            case 0:
                ProfileStudentDataActivity.onAddStudentClick(profileStudentDataActivity, view);
                return;
            default:
                ProfileStudentDataActivity.onNavigationClick(profileStudentDataActivity, view);
                return;
        }
    }
}
