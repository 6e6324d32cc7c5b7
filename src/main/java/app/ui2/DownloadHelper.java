/*
 * Hands file downloads to the Android DownloadManager and copies content-resolver data into the
 * app's cache directory. enqueueDownload builds a request that saves under the public Downloads
 * directory and shows a notification. If any step there throws, it shows a toast instead of
 * passing the error to the caller. copyUriToCache reads a name column from the uri's first row and
 * names the cache file after it. It then streams the bytes in, closing the output, the input and
 * the cursor in that nested order.
 */
package app.ui2;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.dalrevo.educationalapp.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.ui.BaseActivity;
import app.viewutil.ViewUtils;
import util.functional.Checks;
import kotlin.io.CloseableKt;

public abstract class DownloadHelper {
    public static void enqueueDownload(BaseActivity activity, String url, String fileName, String mimeType) {
        Checks.checkNotNullParameter(activity, ViewUtils.decryptString(6532055691422439266L));
        ViewUtils.decryptString(6532055657062700898L);
        ViewUtils.decryptString(6532055639882831714L);
        ViewUtils.decryptString(6532055601228126050L);
        try {
            // Visibility 1 is DownloadManager's setting that keeps the notification shown while
            // downloading and after completion; the saved file takes fileName inside the Downloads
            // directory.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url)).setTitle(fileName)
                    .setDescription(activity.getString(R.string.downloading)).setNotificationVisibility(1)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName).setMimeType(mimeType);
            Object systemService = activity.getSystemService(ViewUtils.decryptString(6532055562573420386L));
            // Any exception in this try block, including one from this non-null check or from
            // enqueue, ends in the toast below rather than reaching the caller.
            Checks.checkNotNullWithMessage(systemService, ViewUtils.decryptString(6532055523918714722L));
            ((DownloadManager) systemService).enqueue(request);
        } catch (Exception e) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, ViewUtils.decryptString(6532055244745840482L), 0).show();
        }
    }

    // Copies the content behind the uri into the cache directory and returns the copy's path.
    public static String copyUriToCache(Context context, Uri uri) {
        // Every Throwable, checked IOException included, is caught at the end and rethrown
        // unchanged through sneakyThrow, so the method needs no throws clause.
        try {
            // Stays null when the query yields no cursor or an empty cursor, and the method then
            // returns null.
            String filePath = null;
            Checks.checkNotNullParameter(context, ViewUtils.decryptString(6532055996365117282L));
            Checks.checkNotNullParameter(uri, ViewUtils.decryptString(6532055962005378914L));
            ContentResolver resolver = context.getContentResolver();
            Checks.checkNotNullExpressionValue(resolver, ViewUtils.decryptString(6532055944825509730L));
            // Null projection, selection and sort order request all columns of every row.
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null) {
                Throwable cursorError = null;
                try {
                    // Only the first row is read; later rows are ignored.
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws IllegalArgumentException if the column is
                        // absent, and that propagates through the rethrows below.
                        String displayName = cursor.getString(cursor.getColumnIndexOrThrow(ViewUtils.decryptString(6532055841746294626L)));
                        // Only the last path segment is used so the copy stays inside the cache directory.
                        File file = new File(context.getCacheDir(), new File(displayName).getName());
                        filePath = file.getAbsolutePath();
                        InputStream input = resolver.openInputStream(uri);
                        // A null stream skips the copy entirely.
                        if (input != null) {
                            Throwable inputError = null;
                            try {
                                // FileOutputStream truncates any earlier cache file with the same
                                // name.
                                FileOutputStream output = new FileOutputStream(file);
                                Throwable outputError = null;
                                try {
                                    // The copy runs in 1024-byte chunks; a 2500-byte source is
                                    // written as 1024, 1024 and 452 bytes before read returns -1.
                                    byte[] buffer = new byte[1024];
                                    while (true) {
                                        int read = input.read(buffer);
                                        if (read <= 0) {
                                            break;
                                        }
                                        output.write(buffer, 0, read);
                                    }
                                    output.flush();
                                } catch (Throwable writeFailure) {
                                    // Recording the failure lets closeFinally add a close error as
                                    // suppressed instead of replacing the original throwable.
                                    outputError = writeFailure;
                                    throw writeFailure;
                                } finally {
                                    CloseableKt.closeFinally(output, outputError);
                                }
                            } catch (Throwable readFailure) {
                                inputError = readFailure;
                                throw readFailure;
                            } finally {
                                CloseableKt.closeFinally(input, inputError);
                            }
                        }
                    }
                } catch (Throwable queryFailure) {
                    cursorError = queryFailure;
                    throw queryFailure;
                } finally {
                    // The cursor is closed last, after both streams are closed.
                    CloseableKt.closeFinally(cursor, cursorError);
                }
            }
            return filePath;
        } catch (Throwable failure) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler that the
            // method ends here.
            throw sneakyThrow(failure);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so no ClassCastException occurs and the original
        // throwable propagates as-is, checked or not.
        throw (T) thrown;
    }
}
