/*
 * Routes a view click to one of two static handlers of the document detail activity, chosen by the
 * int given at construction and fixed for the listener's life.
 */
package app.documentdetail;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.document.DetailDocumentStudentDataActivity;

public final class DocumentClickListener implements View.OnClickListener {

    // Selects which activity handler runs on click.
    public final int action;
    public final DetailDocumentStudentDataActivity activity;

    public DocumentClickListener(DetailDocumentStudentDataActivity detailDocumentStudentDataActivity, int i) {
        this.action = i;
        this.activity = detailDocumentStudentDataActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        DetailDocumentStudentDataActivity detailDocumentStudentDataActivity = this.activity;
        // Only 0 runs the edit handler; every other value, such as 1 or -1, falls through to back
        // navigation, and each handler receives the stored activity and the clicked view.
        switch (i) {
            case 0:
                DetailDocumentStudentDataActivity.onEditDocumentClick(detailDocumentStudentDataActivity, view);
                return;
            default:
                DetailDocumentStudentDataActivity.onBackNavigationClick(detailDocumentStudentDataActivity, view);
                return;
        }
    }
}
