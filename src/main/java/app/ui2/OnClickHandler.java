/*
 * Turns a dialog button click into a call of a one-argument callback fixed at construction, always
 * passing null.
 */
package app.ui2;

import android.content.DialogInterface;

import app.functional.OneArgFunction;
import app.viewutil.ViewUtils;
import util.functional.Checks;

public final class OnClickHandler implements DialogInterface.OnClickListener {
    public final int $actionId;
    public final OneArgFunction callback;

    public OnClickHandler(int i, OneArgFunction oneArgFunction) {
        this.$actionId = i;
        this.callback = oneArgFunction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Action 0 and every other value run the same steps: check the callback, then invoke it
        // with null. Only the check message differs, and the clicked-button argument is ignored.
        switch (this.$actionId) {
            case 0:
                OneArgFunction failureFn$iv = this.callback;
                Checks.checkNotNullParameter(failureFn$iv, ViewUtils.decryptString(6532059011432159074L));
                failureFn$iv.invoke(null);
                return;
            default:
                OneArgFunction okFn$iv = this.callback;
                Checks.checkNotNullParameter(okFn$iv, ViewUtils.decryptString(6532058934122747746L));
                okFn$iv.invoke(null);
                return;
        }
    }
}
