package app.views;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

/**
 * The view helpers of extensions.ViewExtensions under this name, plus the two Hilt calls the
 * generated fragment bases make through it.
 */
public class ViewHelpers extends extensions.ViewExtensions {

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled(context). */
    public static boolean isTabletLayout(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Hilt's Preconditions.checkState(expression, message). */
    public static void require(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
