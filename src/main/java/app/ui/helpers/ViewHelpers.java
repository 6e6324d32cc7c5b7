package app.ui.helpers;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The view helpers of extensions.ViewExtensions under this name. */
public class ViewHelpers extends extensions.ViewExtensions {

    /** The context of the holder's row view. */
    /** The blocked-document label is shown once filled (DashboardAdapter): the show helper. */
    public static void highlight(android.widget.TextView view) {
        show(view);
    }

    public static Context contextOf(RecyclerView.ViewHolder holder) {
        return holder.itemView.getContext();
    }
}
