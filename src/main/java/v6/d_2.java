package v6;

import app.viewutil.ViewUtils;

/**
 * The project's log calls. The release build keeps only their argument checks (the way
 * BaseFragment calls ViewUtils.validateMessages / validateNames in their place), so they print
 * nothing.
 */
public class d_2 {

    protected d_2() {
    }

    public static void logError(String tag, String message) {
        ViewUtils.validateMessages(tag, message);
    }

    public static void logDebug(String tag, String message) {
        ViewUtils.validateNames(tag, message);
    }
}
