package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** The font lookup CustomTextInput calls: androidx ResourcesCompat.getFont. */
public final class ThreadLocalCache {
    private ThreadLocalCache() {
    }

    public static Typeface getFont(int id, Context context) {
        return ResourcesCompat.getFont(context, id);
    }
}
