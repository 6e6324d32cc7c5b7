package app.views;

import android.content.Context;

/** The Hilt fragment checks VelneVia's injected fragment base calls (FragmentGetContextFix, Preconditions). */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static boolean isTabletLayout(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static void require(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
