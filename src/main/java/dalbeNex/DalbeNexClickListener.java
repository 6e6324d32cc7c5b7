/*
 * Click listener that routes a view click to one of three static handlers on
 * EditProfileStudentAchievementDataActivity. The handler is chosen by a selector fixed at
 * construction, and the activity and the clicked view are passed along.
 */
package dalbeNex;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.dalbeNex.EditProfileStudentAchievementDataActivity;

public final class DalbeNexClickListener implements View.OnClickListener {

    public final EditProfileStudentAchievementDataActivity activity;
    /**
     * 0 means cancel and 1 means delete. Any other value, including negatives, goes to the toolbar
     * back handler.
     */
    public final int selector;

    public DalbeNexClickListener(EditProfileStudentAchievementDataActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        // For example, selector 2 reaches the default arm and calls onToolbarBackClick.
        switch (selector) {
            case 0:
                EditProfileStudentAchievementDataActivity.onCancelClick(activity, view);
                break;
            case 1:
                EditProfileStudentAchievementDataActivity.onDeleteClick(activity, view);
                break;
            default:
                EditProfileStudentAchievementDataActivity.onToolbarBackClick(activity, view);
                break;
        }
    }
}
