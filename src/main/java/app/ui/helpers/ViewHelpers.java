package app.ui.helpers;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The view helpers of extensions.ViewExtensions under this name. */
public class ViewHelpers extends extensions.ViewExtensions {

    /** The context of the holder's row view. */
    public static Context contextOf(RecyclerView.ViewHolder holder) {
        return holder.itemView.getContext();
    }
}
