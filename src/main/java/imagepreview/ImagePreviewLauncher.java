/*
 * Starts ImagePreviewActivity with a list of image paths and the index to show first.
 */
package imagepreview;

import android.content.Context;
import android.content.Intent;

import com.dalrevo.educationalapp.android.modules.ui.preview.image.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.viewutil.ViewUtils;
import util.functional.Checks;

public final class ImagePreviewLauncher {

  /**
   * Both context and list are null-checked. The index i is passed on unchanged, with no check
   * against the list size.
   */
  public static void launch(int i, Context context, List list) {
    Checks.checkNotNull(context, ViewUtils.decryptString(6531835290880677730L));
    Checks.checkNotNull(list, ViewUtils.decryptString(6531835256520939362L));

    Intent intent = new Intent(context, ImagePreviewActivity.class);
    // Copied into a new ArrayList because putStringArrayListExtra takes an ArrayList. The elements
    // must be strings for the receiving activity to read them back.
    intent.putStringArrayListExtra(ImagePreviewActivity.IMAGE_PATHS, new ArrayList<>((Collection) list));
    intent.putExtra(ImagePreviewActivity.INITIAL_POSITION, i);

    context.startActivity(intent);
  }
}
