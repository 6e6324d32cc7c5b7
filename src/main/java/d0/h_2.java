package d0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * androidx.core.content.ContextCompat under its minified name.
 */
public final class h_2 {
    private h_2() {
    }

    /** ContextCompat.getColor(context, id). */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
