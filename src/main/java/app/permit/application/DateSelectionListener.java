package app.permit.application;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import app.coroutines.SelectionCallback;
import app.functional.OneArgFunction;

/**
 * Only stores a selector and a callback; no selection handling is shown here.
 */
public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final int selector;
    public final OneArgFunction callback;

    public DateSelectionListener(int selector, SelectionCallback callback) {
        this.selector = selector;
        // The SelectionCallback is kept as a OneArgFunction.
        this.callback = callback;
    }
}
