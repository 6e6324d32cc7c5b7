package callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.view.View;
import android.widget.TextView;

import com.dalrevo.educationalapp.android.R;
import com.nareshchocha.filepickerlibrary.ui.activitys.DocumentFilePickerActivity;

import java.io.File;

/**
 * The result callback CustomFilePickerInput.launchFilePicker registers (kind 27, target = the input):
 * a picked file's name is shown in the input's text field (what its setText fills). Nothing else of
 * the picker's answer is used.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        View input = (View) target;
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        String path = data.getStringExtra(DocumentFilePickerActivity.EXTRA_FILE_PATH);
        if (path != null) {
            ((TextView) input.findViewById(R.id.textInputEditText)).setText(new File(path).getName());
        }
    }
}
