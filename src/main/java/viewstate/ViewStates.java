package viewstate;

import android.view.View;

/** A disabled input's layout (CustomTextInput: "both the edit text and its layout are disabled"). */
public final class ViewStates {
    private ViewStates() {
    }

    public static void disableView(View view) {
        view.setEnabled(false);
    }
}
