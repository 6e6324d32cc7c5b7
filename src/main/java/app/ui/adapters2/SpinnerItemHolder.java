package app.ui.adapters2;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Pemegang view untuk setiap item spinner.
 */
public final class SpinnerItemHolder {
    /**
     * Stored in a row view's tag so recycled rows skip findViewById.
     */
    public TextView label;
    public CheckBox checkBox;
}
