package app.psb.payment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;

import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.inputCardInfo.InputCardInfoActivity;

import app.viewutil.ViewUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 watches the card field and sends card number and expiry; any other type only rechecks the
 * form.
 */
public final class InputCardTextWatcher implements TextWatcher {
  public final int type;

  public final InputCardInfoActivity activity;

  public InputCardTextWatcher(InputCardInfoActivity inputCardInfoActivity, int i) {
    this.type = i;
    this.activity = inputCardInfoActivity;
  }

  @Override // android.text.TextWatcher
  public final void afterTextChanged(Editable editable) {
    switch (this.type) {
      case 0:
        InputCardInfoActivity inputCardInfoActivity = this.activity;
        Object systemService = inputCardInfoActivity.getSystemService(ViewUtils.decryptString(6531657002493253474L));
        Intrinsics.checkNotNull(systemService, ViewUtils.decryptString(6531656959543580514L));
        // The first clipboard item is read but not used.
        ClipData primaryClip = ((ClipboardManager) systemService).getPrimaryClip();
        // getPrimaryClip returns null when the clipboard is empty; getItemAt(0) runs only on a
        // non-null clip.
        if (primaryClip != null) {
          primaryClip.getItemAt(0);
          return;
        }
        return;
      default:
        return;
    }
  }

  @Override // android.text.TextWatcher
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  @Override // android.text.TextWatcher
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    switch (this.type) {
      case 0:
        InputCardInfoActivity inputCardInfoActivity = this.activity;
        // The form is rechecked on every change, before either early return.
        inputCardInfoActivity.checkFormIsValid();
        // Empty text re-enables all card types. Null text skips this and goes on as the string
        // "null" via String.valueOf.
        if (charSequence != null && charSequence.length() == 0) {
          inputCardInfoActivity.setAllCardActive();
          return;
        }
        String stripped = StringsKt.replace(String.valueOf(charSequence), ViewUtils.decryptString(6531657041147959138L), ViewUtils.decryptString(6531657032558024546L), false);
        // This sends only while the stripped text is exactly 2 characters long. A third character
        // does not resend, but deleting back to 2 does.
        if (stripped.length() == 2) {
          inputCardInfoActivity.getViewModel().sendCardNumber(String.valueOf(charSequence));
        }
        int length = StringsKt.replace(String.valueOf(charSequence), ViewUtils.decryptString(6531657028263057250L), ViewUtils.decryptString(6531657019673122658L), false).length();
        // The expiry is resent on each change while the stripped length is 6 to 8 inclusive.
        if (6 <= length && length < 9) {
          inputCardInfoActivity.getViewModel().sendExpiry(StringsKt.replace(String.valueOf(charSequence), ViewUtils.decryptString(6531657015378155362L), ViewUtils.decryptString(6531657006788220770L), false));
          return;
        }
        return;
      default:
        this.activity.checkFormIsValid();
        return;
    }
  }
}
