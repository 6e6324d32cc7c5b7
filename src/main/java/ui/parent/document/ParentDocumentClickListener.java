/*
 * One listener class serves two views of DetailDocumentParentDataActivity: the index given at
 * construction chooses whether a click calls onBackClick or onEditDocumentClick, each receiving
 * the activity and the clicked view.
 */
package ui.parent.document;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.document.DetailDocumentParentDataActivity;

public final class ParentDocumentClickListener implements View.OnClickListener {

    public final int index;
    public final DetailDocumentParentDataActivity activity;

    public ParentDocumentClickListener(DetailDocumentParentDataActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.index) {
            
            case 0:
                DetailDocumentParentDataActivity.onBackClick(this.activity, view);
                break;
            // Every index other than 0, not only 1, goes to onEditDocumentClick.
            default:
                DetailDocumentParentDataActivity.onEditDocumentClick(this.activity, view);
                break;
        }
    }

}
