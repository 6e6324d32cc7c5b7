// Stand-in for the unserved nareshchocha file-picker library: has the camera app take a photo into the media store and answers with its Uri and file path.
package com.nareshchocha.filepickerlibrary.ui.activitys;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.nareshchocha.filepickerlibrary.models.ImageCaptureConfig;
import com.nareshchocha.filepickerlibrary.utilities.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageCaptureActivity extends ComponentActivity {

    public static final String EXTRA_CONFIG = "com.nareshchocha.filepickerlibrary.extra.IMAGE_CAPTURE_CONFIG";
    private static final String STATE_OUTPUT = "output";

    private ImageCaptureConfig config;
    private Uri output;

    private final ActivityResultLauncher<Intent> cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCaptured);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ImageCaptureConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (savedInstanceState != null) {
            output = savedInstanceState.getParcelable(STATE_OUTPUT);
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        try {
            output = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            // Before Android 10 the media store takes new rows only with the storage permission.
            output = null;
        }
        if (output == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (config != null && config.getUseRearCamera() != null) {
            // Camera apps that honour it: 0 = back lens, 1 = front lens.
            intent.putExtra("android.intent.extras.CAMERA_FACING", config.getUseRearCamera() ? 0 : 1);
        }
        cameraLauncher.launch(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_OUTPUT, output);
    }

    private void onCaptured(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || output == null) {
            if (output != null) {
                getContentResolver().delete(output, null, null);
            }
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        String path = config != null && config.getFolder() != null
                ? copyInto(config.getFolder())
                : FileUtils.getRealPath(this, output);
        Intent answer = new Intent();
        answer.setData(output);
        answer.putExtra(DocumentFilePickerActivity.EXTRA_FILE_PATH, path);
        setResult(Activity.RESULT_OK, answer);
        finish();
    }

    /** Copies the photo into the configured folder; its path, or null when it cannot be written. */
    private String copyInto(File folder) {
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        folder.mkdirs();
        try (InputStream in = getContentResolver().openInputStream(output);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            FileUtils.copy(in, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
