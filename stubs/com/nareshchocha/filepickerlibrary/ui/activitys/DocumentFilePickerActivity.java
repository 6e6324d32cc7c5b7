// Stand-in for the unserved nareshchocha file-picker library: opens the system document picker and answers with the picked Uri(s) and file path(s).
package com.nareshchocha.filepickerlibrary.ui.activitys;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.nareshchocha.filepickerlibrary.models.DocumentFilePickerConfig;
import com.nareshchocha.filepickerlibrary.utilities.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class DocumentFilePickerActivity extends ComponentActivity {

    public static final String EXTRA_CONFIG = "com.nareshchocha.filepickerlibrary.extra.DOCUMENT_CONFIG";
    /** Result extras beside the Intent's data (single pick) or clip data (multiple pick). */
    public static final String EXTRA_FILE_PATH = "com.nareshchocha.filepickerlibrary.extra.FILE_PATH";
    public static final String EXTRA_FILE_URI_LIST = "com.nareshchocha.filepickerlibrary.extra.FILE_URI_LIST";
    public static final String EXTRA_FILE_PATH_LIST = "com.nareshchocha.filepickerlibrary.extra.FILE_PATH_LIST";

    public DocumentFilePickerConfig mDocumentFilePickerConfig;

    private final ActivityResultLauncher<Intent> documentLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDocumentResult);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDocumentFilePickerConfig = (DocumentFilePickerConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (savedInstanceState == null) {
            documentLauncher.launch(documentIntent());
        }
    }

    private boolean allowMultiple() {
        return mDocumentFilePickerConfig != null && Boolean.TRUE.equals(mDocumentFilePickerConfig.getAllowMultiple());
    }

    private Intent documentIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        List<String> mimeTypes = mDocumentFilePickerConfig == null ? null : mDocumentFilePickerConfig.getMimeTypes();
        if (mimeTypes != null && !mimeTypes.isEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple());
        return intent;
    }

    private void onDocumentResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            if (allowMultiple() && data.getClipData() != null) {
                ArrayList<Uri> uris = getClipDataUris(data);
                Intent answer = new Intent();
                answer.setClipData(data.getClipData());
                answer.putParcelableArrayListExtra(EXTRA_FILE_URI_LIST, uris);
                answer.putStringArrayListExtra(EXTRA_FILE_PATH_LIST, getFilePathList(uris, this));
                setResult(Activity.RESULT_OK, answer);
                finish();
                return;
            }
            Uri uri = data.getData();
            if (uri != null) {
                Intent answer = new Intent();
                answer.setData(uri);
                answer.putExtra(EXTRA_FILE_PATH, FileUtils.getRealPath(this, uri));
                setResult(Activity.RESULT_OK, answer);
                finish();
                return;
            }
        }
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /** The Uris of a multiple pick, at most maxFiles of them when the config sets a limit; null without clip data. */
    public ArrayList<Uri> getClipDataUris(Intent data) {
        ClipData clipData = data.getClipData();
        if (clipData == null) {
            return null;
        }
        Integer maxFiles = mDocumentFilePickerConfig == null ? null : mDocumentFilePickerConfig.getMaxFiles();
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < clipData.getItemCount(); i++) {
            if (maxFiles != null && uris.size() >= maxFiles) {
                break;
            }
            Uri uri = clipData.getItemAt(i).getUri();
            if (uri != null) {
                uris.add(uri);
            }
        }
        return uris;
    }

    /** The file path of each Uri (see FileUtils.getRealPath); Uris without one are left out. */
    public ArrayList<String> getFilePathList(List<Uri> uris, Context context) {
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            String path = FileUtils.getRealPath(context, uri);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }
}
