package app.util;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * R8 outline of "DiffUtil.calculateDiff(callback); items.clear()" as the lesson-information list
 * calls it (same as diff.LayoutUtils.calculateDiff). key
 * is the hidden text of the null check on the result.
 */
public final class DiffUtils {
    private DiffUtils() {
    }

    public static DiffUtil.DiffResult calculateDiff(DiffUtil.Callback callback, long key, List items) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        items.clear();
        return result;
    }
}
