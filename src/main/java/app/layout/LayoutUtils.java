package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBindings;

import java.util.List;

/**
 * R8 outlines of AndroidX calls the code makes under this name; each member hands over to the
 * library call it stands for.
 * It also stands for the StringBuilder outlines newBuilder, normalize and appendAndBuild.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /**
     * DiffUtil.calculateDiff(callback) taken while items still holds the old rows; then items is
     * cleared so the caller can add the new rows. key is the hidden text of the null check on the
     * result, which calculateDiff never fails.
     */
    public static DiffUtil.DiffResult calculateDiff(DiffUtil.Callback callback, long key, List items) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        items.clear();
        return result;
    }

    /** {@link ViewBindings#findChildViewById}: the view with this id inside the root, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** LayoutInflater.from(context of contextView).inflate(layoutId, root, attachToRoot). */
    public static View inflate(View contextView, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(contextView.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** new StringBuilder().append(text): the start of a text built from a base and a hidden suffix. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /** new StringBuilder().append(text): the start of a text built from a base and a hidden suffix. */
    public static StringBuilder normalize(String text) {
        return new StringBuilder().append(text);
    }

    /** builder + value + end, as text (the end of a generated toString()). */
    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
