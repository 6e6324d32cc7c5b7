/*
 * Forwards a tapped permit item to one of the three GarveToAdapter callbacks, chosen by the action
 * code given at construction. The callback is read from the adapter when the click happens, not
 * when the listener is made, so a callback assigned after binding still takes effect.
 */
package app.ui.permit;

import android.view.View;

import app.functional.OneArgFunction;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.garveTo.GarveToResponse;

import util.functional.Checks;

// Forwards a click on a permit application item to the adapter callback selected by the action
public final class PermitActionClickListener implements View.OnClickListener {
    public final int action;
    public final GarveToAdapter adapter;
    /**
     * The item that was bound when this listener was made. The callback receives this item even if
     * the adapter's list changes later.
     */
    public final GarveToResponse response;

    public PermitActionClickListener(GarveToAdapter adapter, GarveToResponse response, int action) {
        this.action = action;
        this.adapter = adapter;
        this.response = response;
    }

    @Override
    public void onClick(View view) {
        // Action 0 maps to onPrimaryClick, 1 to onSecondaryClick, and every other value to
        // onActionClick. Each branch runs the same null checks on adapter and response before
        // calling.
        switch (action) {
            case 0: {
                String decryptString = ViewUtils.decryptString(6531902687507486562L);
                Checks.checkNotNull(adapter, decryptString);
                String decryptString2 = ViewUtils.decryptString(6531902657442715490L);
                Checks.checkNotNull(response, decryptString2);
                OneArgFunction oneArgFunction = adapter.onPrimaryClick;
                // A null callback turns the click into a no-op rather than an error.
                if (oneArgFunction != null) {
                    oneArgFunction.invoke(response);
                    return;
                }
                return;
            }
            case 1: {
                String decryptString3 = ViewUtils.decryptString(6531902631672911714L);
                Checks.checkNotNull(adapter, decryptString3);
                String decryptString4 = ViewUtils.decryptString(6531902601608140642L);
                Checks.checkNotNull(response, decryptString4);
                OneArgFunction oneArgFunction2 = adapter.onSecondaryClick;
                if (oneArgFunction2 != null) {
                    oneArgFunction2.invoke(response);
                    return;
                }
                return;
            }
            default: {
                String decryptString5 = ViewUtils.decryptString(6531902575838336866L);
                Checks.checkNotNull(adapter, decryptString5);
                String decryptString6 = ViewUtils.decryptString(6531902545773565794L);
                Checks.checkNotNull(response, decryptString6);
                OneArgFunction oneArgFunction3 = adapter.onActionClick;
                if (oneArgFunction3 != null) {
                    oneArgFunction3.invoke(response);
                    return;
                }
                return;
            }
        }
    }
}
