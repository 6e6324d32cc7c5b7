package app.util;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The view helpers of extensions.ViewExtensions under this name. */
public class UiUtils extends extensions.ViewExtensions {

    /** The context of the holder's row view. */
    public static Context getContext(RecyclerView.ViewHolder holder) {
        return holder.itemView.getContext();
    }

    /** The string resource, read through the holder's row view. */
    public static String getString(RecyclerView.ViewHolder holder, int resId) {
        return getContext(holder).getString(resId);
    }
}
