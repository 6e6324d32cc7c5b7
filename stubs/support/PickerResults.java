// Stand-in for the unserved nareshchocha file picker's result extensions (ResultHandler case 5, its
// document picker's result callback): each sets the picker activity's result and closes it, with
// the extras DocumentFilePickerActivity (stubs) answers with.
package support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.nareshchocha.filepickerlibrary.ui.activitys.DocumentFilePickerActivity;

import java.util.ArrayList;

public final class PickerResults {
    public static final String EXTRA_ERROR = "com.nareshchocha.filepickerlibrary.extra.ERROR";

    private PickerResults() {
    }

    public static void setMultipleResult(Activity activity, ArrayList<Uri> uris, ArrayList<String> paths) {
        Intent answer = new Intent();
        answer.putParcelableArrayListExtra(DocumentFilePickerActivity.EXTRA_FILE_URI_LIST, uris);
        answer.putStringArrayListExtra(DocumentFilePickerActivity.EXTRA_FILE_PATH_LIST, paths);
        activity.setResult(Activity.RESULT_OK, answer);
        activity.finish();
    }

    public static void setSingleResult(Activity activity, Uri uri, String path, boolean unused) {
        Intent answer = new Intent();
        answer.setData(uri);
        answer.putExtra(DocumentFilePickerActivity.EXTRA_FILE_PATH, path);
        activity.setResult(Activity.RESULT_OK, answer);
        activity.finish();
    }

    public static void setErrorResult(Activity activity, String error) {
        Intent answer = new Intent();
        answer.putExtra(EXTRA_ERROR, error);
        activity.setResult(Activity.RESULT_CANCELED, answer);
        activity.finish();
    }
}
