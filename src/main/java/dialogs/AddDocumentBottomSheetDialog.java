package dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet the screens build with a context, fill with setContentView, then show and
 * dismiss: Material's BottomSheetDialog under the project's name.
 */
public class AddDocumentBottomSheetDialog extends BottomSheetDialog {

    public AddDocumentBottomSheetDialog(Context context) {
        super(context);
    }
}
