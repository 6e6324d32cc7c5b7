package norravex;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.achievement.DetailAchievementStudentDataActivity;

/**
 * Listener click untuk [DetailAchievementStudentDataActivity].
 *
 * Parameter [index] menentukan handler yang dijalankan:
 * 0 = onNavigationClick,
 * lainnya = onEditClick.
 */

public final class AchievementStudentClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. One listener class serves two buttons, so the creator must pass 0 for
     * the navigation button.
     */
    public final int index;

    public final DetailAchievementStudentDataActivity activity;

    /**
     * Constructor listener click.
     *
     * @param activity [DetailAchievementStudentDataActivity] owner listener.
     * @param index tipe action click.
     */

    public AchievementStudentClickListener(
            DetailAchievementStudentDataActivity activity,
            int index
    ) {
        this.index =
                index;

        this.activity =
                activity;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 goes to navigation. Every other value, including negative or unexpected
        // ones, runs the edit handler.
        switch (index) {

            case 0:

                DetailAchievementStudentDataActivity.onNavigationClick(
                        activity,
                        view
                );
                break;

            default:

                DetailAchievementStudentDataActivity.onEditClick(
                        activity,
                        view
                );
        }

        return;
    }
}
