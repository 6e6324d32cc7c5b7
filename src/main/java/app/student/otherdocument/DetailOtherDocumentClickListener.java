/*
 * Click listener for the student other-document detail screen. The fixed index chooses between two
 * static handlers on the activity.
 */
package app.student.otherdocument;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.otherDocument.DetailOtherDocumentStudentDataActivity;

// Routes a click to the activity handler selected by index.
public final class DetailOtherDocumentClickListener implements View.OnClickListener {
    public final int index;
    public final DetailOtherDocumentStudentDataActivity activity;

    public DetailOtherDocumentClickListener(DetailOtherDocumentStudentDataActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 opens edit; every other value, such as 1 or 9, is treated as toolbar
        // navigation.
        switch (index) {
            case 0:
                DetailOtherDocumentStudentDataActivity.onEditClick(activity, view);
                return;
            default:
                DetailOtherDocumentStudentDataActivity.onToolbarNavigationClick(activity, view);
                return;
        }
    }
}
