/*
 * Routes a dialog button click by an action code: codes 0 and 1 run a stored callback and then
 * dismiss the dialog, while any other code cancels the dialog and ends the activity with
 * finishAffinity. The target's type depends on the code, a ZeroArgFunction for 0 and 1 and an
 * Activity otherwise, and a mismatch fails at the cast.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import app.config.AppConstants;
import app.functional.ZeroArgFunction;

import util.functional.Checks;
import app.viewutil.ViewUtils;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   // 0: negative button, 1: positive button, otherwise: close the app
   public final int action;
   public final Object target;

   public DialogClickListener(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int action = this.action;
      Object target = this.target;
      switch (action) {
         case 0: {
            ZeroArgFunction negativeClick = (ZeroArgFunction)target;
            Checks.requireParameter(negativeClick, "$negativeClick");
            negativeClick.invoke();
            // Dismissal comes after the callback, so if the callback throws, the dialog stays
            // shown.
            dialog.dismiss();
            return;
         }
         case 1: {
            ZeroArgFunction positiveClick = (ZeroArgFunction)target;
            Checks.requireParameter(positiveClick, "$positiveClick");
            positiveClick.invoke();
            dialog.dismiss();
            return;
         }
         default: {
            Context context = (Context)target;
            Checks.requireParameter(context, ViewUtils.decryptString(6532060682174437218L));
            dialog.cancel();
            Activity activity = (Activity)context;
            int value = AppConstants.VALUE;
            activity.finishAffinity();
            return;
         }
      }
   }
}
