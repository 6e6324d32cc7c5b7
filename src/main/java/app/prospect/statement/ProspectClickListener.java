/*
 * Click handler for ProspectStudentStepTwoFragment whose integer variant picks one of four
 * actions. Variants 0 to 2 ask the host activity, cast to CompleteProspectiveStudentDataActivity,
 * to browse for a file. Each passes a one-entry filter list and a RalroMexCallback that receives
 * the picked file. Any other variant launches LoadFormIdSuspend in the view model's coroutine
 * scope, with the prospective student's id converted to a String.
 */
package app.prospect.statement;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataViewModel;

import app.base.LoadFormIdSuspend;

import app.viewutil.ViewUtils;

import util.functional.Checks;

import util.functional.CoroutineLauncher;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;

public final class ProspectClickListener implements View.OnClickListener {
 /**
  * Fixed at construction. Values 0, 1 and 2 open a file browser; every other value loads the form
  * id.
  */
 public final int variant;
 public final ProspectStudentStepTwoFragment fragment;

 public ProspectClickListener(ProspectStudentStepTwoFragment prospectStudentStepTwoFragment, int i) {
     this.variant = i;
     this.fragment = prospectStudentStepTwoFragment;
 }

 @Override // android.view.View.OnClickListener
 public final void onClick(View view) {
     ProspectStudentStepTwoFragment prospectStudentStepTwoFragment = this.fragment;
     // Variants 0, 1 and 2 differ only in filter string and RalroMexCallback variant (5, 6,
     // 7). That variant tells the callback which picked file it received.
     switch (this.variant) {
         case 0:
             int i = ProspectStudentStepTwoFragment.DEFAULT_INDEX;
             Checks.checkNotNullParameter(prospectStudentStepTwoFragment, ViewUtils.decryptString(6531627118110807906L));
             // getActivity returns null when the fragment is not attached. The next line checks
             // for that before the cast. The cast needs the host to be
             // CompleteProspectiveStudentDataActivity; any other host throws ClassCastException.
             FragmentActivity activity = prospectStudentStepTwoFragment.getActivity();
             Checks.checkNotNullExpressionValue(activity, ViewUtils.decryptString(6531627088046036834L));
             ((CompleteProspectiveStudentDataActivity) activity).browseFile(CollectionsKt.listOf(ViewUtils.decryptString(6532189282085214050L)), new RalroMexCallback(prospectStudentStepTwoFragment, 5));
             break;
         case 1:
             int i2 = ProspectStudentStepTwoFragment.DEFAULT_INDEX;
             Checks.checkNotNullParameter(prospectStudentStepTwoFragment, ViewUtils.decryptString(6532189213365737314L));
             // Same null check and cast as variant 0; only the filter and the callback variant
             // differ.
             FragmentActivity activity2 = prospectStudentStepTwoFragment.getActivity();
             Checks.checkNotNullExpressionValue(activity2, ViewUtils.decryptString(6532189183300966242L));
             ((CompleteProspectiveStudentDataActivity) activity2).browseFile(CollectionsKt.listOf(ViewUtils.decryptString(6532188427386722146L)), new RalroMexCallback(prospectStudentStepTwoFragment, 6));
             break;
         case 2:
             int i3 = ProspectStudentStepTwoFragment.DEFAULT_INDEX;
             Checks.checkNotNullParameter(prospectStudentStepTwoFragment, ViewUtils.decryptString(6532188358667245410L));
             FragmentActivity activity3 = prospectStudentStepTwoFragment.getActivity();
             Checks.checkNotNullExpressionValue(activity3, ViewUtils.decryptString(6532188328602474338L));
             ((CompleteProspectiveStudentDataActivity) activity3).browseFile(CollectionsKt.listOf(ViewUtils.decryptString(6532187572688230242L)), new RalroMexCallback(prospectStudentStepTwoFragment, 7));
             break;
         // Reached for variant 3 and for every value other than 0 to 2.
         default:
             int i4 = ProspectStudentStepTwoFragment.DEFAULT_INDEX;
             Checks.checkNotNullParameter(prospectStudentStepTwoFragment, ViewUtils.decryptString(6532187503968753506L));
             CompleteProspectiveStudentDataViewModel viewModel = prospectStudentStepTwoFragment.getViewModel();
             // String.valueOf turns the id into the String that LoadFormIdSuspend is given.
             String studentId = String.valueOf(prospectStudentStepTwoFragment.getViewModel().getProspectiveStudent().getStudentId());
             ViewUtils.decryptString(6531635489002067810L);
             // Runs in the view model's scope, so the load is cancelled when the view model is
             // cleared, not when the fragment's view is destroyed.
             CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadFormIdSuspend(viewModel, studentId, null), 3);
             break;
     }
 }
}
