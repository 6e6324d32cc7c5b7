package layout;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * R8 outlines of AndroidX calls the code makes under this name; each member hands over to the
 * library call it stands for.
 * It also stands for the StringBuilder outlines builderOf, prefix and wrap.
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

    /**
     * DiffUtil.calculateDiff(callback) taken while items still holds the old rows; then items is
     * cleared so the caller can add the new rows. key is the hidden text of the null check on the
     * result, which calculateDiff never fails.
     */
    public static DiffUtil.DiffResult computeDiff(DiffUtil.Callback callback, long key, List items) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        items.clear();
        return result;
    }

    /** new StringBuilder().append(text): the start of a text built from a base and a hidden suffix. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    /** new StringBuilder().append(text): the start of a text built from a base and a hidden suffix. */
    public static StringBuilder prefix(String text) {
        return new StringBuilder().append(text);
    }

    /** new StringBuilder().append(text): the start of a text built from a base and a hidden suffix. */
    public static StringBuilder wrap(String text) {
        return new StringBuilder().append(text);
    }
}
