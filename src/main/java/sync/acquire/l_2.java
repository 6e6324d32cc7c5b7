package sync.acquire;

import android.graphics.Paint;

/** coil's paint for redrawing a bitmap with its EXIF transform (TaskLambda kind 5). */
public final class l_2 {
    public static final Paint a = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
}
