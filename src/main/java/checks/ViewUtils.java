/*
 * Thin static wrappers over two Hilt library checks. Both context methods return
 * FragmentGetContextFix.isFragmentGetContextFixDisabled for the given context, and checkState
 * passes its arguments to Hilt's Preconditions.checkState.
 */
package checks;

import android.content.Context;

/** The Hilt fragment checks the injected fragment bases call (FragmentGetContextFix, Preconditions). */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static boolean isContextReady(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextValid(Context context) {
        return isContextReady(context);
    }

    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
