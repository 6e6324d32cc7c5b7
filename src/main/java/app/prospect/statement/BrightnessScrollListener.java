/*
 * Forwards a scroll view's vertical offset to the view model of one of four registration
 * fragments. The fragment type is picked by an integer variant fixed at construction. Variants 0
 * and 1 call setStep on the view model. Variant 2 and every other value set the progress of the
 * view model's brightness field.
 */
package app.prospect.statement;

import android.view.View;

import app.registration.confirm.ConfirmStudentFragment;
import app.registration.confirm.RegisterStudentStepTwoFragment;

import app.ui.BaseFragment;

import app.viewutil.ViewUtils;

import util.functional.Checks;

public final class BrightnessScrollListener implements View.OnScrollChangeListener {
 /**
  * Selects the branch in onScrollChange and so the class the target is cast to: 0 for
  * ProspectStepOneFragment, 1 for ProspectStudentStepTwoFragment, 2 for ConfirmStudentFragment,
  * and anything else for RegisterStudentStepTwoFragment. A target of the wrong class throws
  * ClassCastException on the first scroll.
  */
 public final int variant;
 public final BaseFragment target;

 public BrightnessScrollListener(BaseFragment baseFragment, int i) {
     this.variant = i;
     this.target = baseFragment;
 }

 // Passes the vertical scroll offset, clamped to 0..255, to the fragment's view model.
 @Override // android.view.View.OnScrollChangeListener
 public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
     switch (this.variant) {
         case 0:
             ProspectStepOneFragment prospectStepOneFragment = (ProspectStepOneFragment) this.target;
             // i2 is the new scrollY. Worked: -4 gives 0, 0 gives 0, 100 gives 100 and 300 gives
             // 255. Once i2 < 1 is false, 1 > i2 is false too, so only i2 >= 255 can pick 255.
             int clamped = i2 < 1 ? 0 : (1 > i2 || i2 >= 255) ? 255 : i2;
             int i5 = ProspectStepOneFragment.INITIAL_STATE;
             Checks.checkNotNullParameter(prospectStepOneFragment, ViewUtils.decryptString(6531632332201105250L));
             prospectStepOneFragment.getViewModel().setStep(clamped);
             break;
         case 1:
             ProspectStudentStepTwoFragment prospectStudentStepTwoFragment = (ProspectStudentStepTwoFragment) this.target;
             int clamped2 = i2 < 1 ? 0 : (1 > i2 || i2 >= 255) ? 255 : i2;
             int i6 = ProspectStudentStepTwoFragment.DEFAULT_INDEX;
             Checks.checkNotNullParameter(prospectStudentStepTwoFragment, ViewUtils.decryptString(6532187473903982434L));
             prospectStudentStepTwoFragment.getViewModel().setStep(clamped2);
             break;
         case 2:
             ConfirmStudentFragment confirmStudentFragment = (ConfirmStudentFragment) this.target;
             int clamped3 = i2 < 1 ? 0 : (1 > i2 || i2 >= 255) ? 255 : i2;
             int i7 = ConfirmStudentFragment.STEP_INDEX;
             Checks.checkNotNullParameter(confirmStudentFragment, ViewUtils.decryptString(6532150081918703458L));
             // Unlike variants 0 and 1, this writes to the brightness field's progress directly
             // instead of going through setStep.
             confirmStudentFragment.getViewModel().brightness.setProgress(clamped3);
             break;
         default:
             // Reached for variant 3 and for every value other than 0, 1 and 2.
             RegisterStudentStepTwoFragment registerStudentStepTwoFragment = (RegisterStudentStepTwoFragment) this.target;
             int clamped4 = i2 < 1 ? 0 : (1 > i2 || i2 >= 255) ? 255 : i2;
             int i8 = RegisterStudentStepTwoFragment.ZERO_INDEX;
             Checks.checkNotNullParameter(registerStudentStepTwoFragment, ViewUtils.decryptString(6532144992382457698L));
             registerStudentStepTwoFragment.getViewModel().brightness.setProgress(clamped4);
             break;
     }
 }
}
