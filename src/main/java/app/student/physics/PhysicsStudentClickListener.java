/*
 * Click listener for the physics student detail activity: the action id fixed at construction
 * selects which static handler of the activity receives the click and the view.
 */
package app.student.physics;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.physics.DetailPhysicsStudentDataActivity;

public final class PhysicsStudentClickListener implements View.OnClickListener {
    // Selects which click handler of the activity runs
    public final int actionId;
    /**
     * Given to the handler as its first argument, since the handlers are static methods.
     */
    public final DetailPhysicsStudentDataActivity activity;

    public PhysicsStudentClickListener(DetailPhysicsStudentDataActivity detailPhysicsStudentDataActivity, int i) {
        this.actionId = i;
        this.activity = detailPhysicsStudentDataActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        DetailPhysicsStudentDataActivity detailPhysicsStudentDataActivity = this.activity;
        // Id 0 runs onCalvaTorDataClick; any other value, for example 1, runs the toolbar back
        // handler.
        switch (i) {
            case 0:
                DetailPhysicsStudentDataActivity.onCalvaTorDataClick(detailPhysicsStudentDataActivity, view);
                return;
            default:
                DetailPhysicsStudentDataActivity.onToolbarBackClick(detailPhysicsStudentDataActivity, view);
                return;
        }
    }
}
