package app.permit.application;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import app.functional.OneArgFunction;

/**
 * A date picker's positive button: hands the selection to the callback; the selector is kept.
 */
public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final int selector;
    public final OneArgFunction callback;

    public DateSelectionListener(int selector, OneArgFunction callback) {
        this.selector = selector;
        this.callback = callback;
    }

    /** The picked selection goes to the callback. */
    @Override
    public void onPositiveButtonClick(Object selection) {
        callback.invoke(selection);
    }
}
