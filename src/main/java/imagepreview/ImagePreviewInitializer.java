/*
 * Supplies the two values ImagePreviewActivity computes lazily from its launch intent, one value
 * per instance, with kind choosing which one invoke returns.
 */
package imagepreview;

import com.dalrevo.educationalapp.android.modules.ui.preview.image.ImagePreviewActivity;

import java.util.ArrayList;

import app.imagepreview.ImagePreviewAdapter;
import kotlin.jvm.functions.Function0;

/**
 * Initializers of ImagePreviewActivity's lazy values:
 * kind 0 builds the pager adapter over the IMAGE_PATHS extra, kind 1 reads INITIAL_POSITION.
 */
public final class ImagePreviewInitializer implements Function0<Object> {
    public final ImagePreviewActivity activity;
    public final int kind;

    public ImagePreviewInitializer(ImagePreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 0 builds the adapter; every other kind, not just 1, falls through to the
        // position read.
        if (kind == 0) {
            ArrayList<String> paths = activity.getIntent().getStringArrayListExtra(ImagePreviewActivity.IMAGE_PATHS);
            // An absent IMAGE_PATHS extra gives an adapter over an empty list, never a null list.
            return new ImagePreviewAdapter(paths != null ? paths : new ArrayList<String>());
        }
        // Reads 0, the first page, when the extra is absent.
        return activity.getIntent().getIntExtra(ImagePreviewActivity.INITIAL_POSITION, 0);
    }
}
