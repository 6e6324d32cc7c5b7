/*
 * Reformats a TextInputEditText's text against a mask after each edit. The pattern is walked one
 * character at a time: a character equal to placeholder is replaced by the next character of the
 * cleaned input, and any other pattern character is copied as it is. The walk stops when either
 * the pattern or the input runs out. The result is written back with the cursor at the end, and
 * the updating flag keeps that write from re-entering the watcher.
 */
package widgets.dropdown.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;



import util.functional.Checks;
import app.viewutil.ViewUtils;
import kotlin.text.StringsKt;

public final class MaskedInputWatcher implements TextWatcher {
    public final TextInputEditText editText;
    public final String pattern;
    public final String placeholder;
    /**
     * True only while afterTextChanged writes its own result, so the nested afterTextChanged call
     * caused by setText returns at once instead of looping.
     */
    public boolean updating;

    public MaskedInputWatcher(TextInputEditText editText, String str, String str2) {
        ViewUtils.decryptString(6532039619654817634L);
        ViewUtils.decryptString(6532039576705144674L);
        ViewUtils.decryptString(6532039555230308194L);
        this.editText = editText;
        this.pattern = str;
        this.placeholder = str2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.updating) {
            return;
        }
        if (editable != null) {
            String string = editable.toString();
            if (string != null) {
                // Before masking, every occurrence of one fixed string in the current text is
                // replaced with another fixed string.
                String digits = StringsKt.replace(string, ViewUtils.decryptString(6532039533755471714L), ViewUtils.decryptString(6532039525165537122L), false);
                StringBuilder builder = new StringBuilder();
                String str = this.pattern;
                int length = str.length();
                int i = 0;
                // Example: with pattern "##-##" and placeholder "#", cleaned input "1234" gives
                // "12-34" and "123" gives "12-3", but "12" gives "12" because the loop stops
                // before reaching the dash.
                for (int i2 = 0; i2 < length && i < digits.length(); i2++) {
                    if (Checks.isEqual(String.valueOf(str.charAt(i2)), this.placeholder)) {
                        builder.append(digits.charAt(i));
                        i++;
                    } else {
                        builder.append(str.charAt(i2));
                    }
                }
                this.updating = true;
                TextInputEditText textInputEditText = this.editText;
                textInputEditText.setText(builder.toString());
                // The cursor moves to the end of the new text, so typing continues after the
                // formatted result.
                textInputEditText.setSelection(builder.length());
                this.updating = false;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
