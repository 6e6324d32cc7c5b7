package viewtools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * R8 outlines of AndroidX calls the code makes under this name; each member hands over to the
 * library call it stands for.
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

    /** LayoutInflater.from(context of contextView).inflate(layoutId, root, attachToRoot). */
    public static View inflate(View contextView, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(contextView.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
