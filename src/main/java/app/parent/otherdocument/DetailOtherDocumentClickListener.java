/*
 * Maps a click to one of two handlers on DetailOtherDocumentParentDataActivity, chosen by the
 * action code fixed at construction, so one listener class can serve several buttons.
 */
package app.parent.otherdocument;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.otherDocument.DetailOtherDocumentParentDataActivity;

// Routes clicks to the activity's handlers by action
public final class DetailOtherDocumentClickListener implements View.OnClickListener {
    public final int action;
    public final DetailOtherDocumentParentDataActivity activity;

    public DetailOtherDocumentClickListener(DetailOtherDocumentParentDataActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only action 0 goes back. Every other value, not just 1, falls through to the edit
        // handler, so an unexpected code opens editing instead of doing nothing.
        switch (action) {
            case 0:
                DetailOtherDocumentParentDataActivity.onBackClick(activity, view);
                break;
            default:
                DetailOtherDocumentParentDataActivity.onEditOtherDocumentClick(activity, view);
                break;
        }
    }

}
