/*
 * Dispatches clicks on the student personal-data screen to static handlers on
 * DetailPersonalStudentDataActivity, chosen by an id fixed at construction.
 */
package app.student.personaldata;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.personalData.DetailPersonalStudentDataActivity;

public final class PersonalDataClickListener
    implements View.OnClickListener {

    public final int id;

    public final DetailPersonalStudentDataActivity activity;

    @Override
    public final void onClick(final View view) {
        // Ids 0, 1 and 2 map to edit, delete and save; every other id, including negative ones,
        // maps to cancel.
        switch(this.id) {
            case 0:
                DetailPersonalStudentDataActivity.onEditClick(this.activity, view);
                break;
            case 1:
                DetailPersonalStudentDataActivity.onDeleteClick(this.activity, view);
                break;
            case 2:
                DetailPersonalStudentDataActivity.onSaveClick(this.activity, view);
                break;
            default:
                DetailPersonalStudentDataActivity.onCancelClick(this.activity, view);
        }

    }

    /**
     * One listener instance serves one action; make separate instances for separate buttons.
     */
    public PersonalDataClickListener(final DetailPersonalStudentDataActivity activity,
        final int id) {
        this.id = id;
        this.activity = activity;
    }
}
