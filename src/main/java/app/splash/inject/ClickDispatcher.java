/*
 * One click listener class serves four unrelated screens: clickId picks the action, and target is
 * the object that action works on. Each branch casts target to its own type, so the id and the
 * target's type must be chosen together when constructing.
 */
package app.splash.inject;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.splash.SplashActivity;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list.ListExtracurricularActivity;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add.AddPortfolioActivity;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomFilePickerInput;

import util.functional.Checks;
import com.google.android.play.core.appupdate.AppUpdateManager;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * 0, 1 and 2 select the update, extracurricular-list and portfolio branches; any other value
     * selects the file-picker branch.
     */
    public final int clickId;

    public final Object target;

    /**
     * The target comes first and the id second, the reverse of the field order.
     */
    public ClickDispatcher(Object target, int i) {
        this.clickId = i;
        this.target = target;
    }

    // Routes the click to the handler selected by clickId.
    @Override
    public final void onClick(View view) {
        switch (clickId) {
            case 0:
                // The install snackbar's action (SplashActivity.showInstallSnackBar): target is the
                // update manager, whose downloaded update is installed.
                ((AppUpdateManager) target).completeUpdate();
                return;
            case 1:
                ListExtracurricularActivity.handleToolbarNavigation((ListExtracurricularActivity) target, view);
                return;
            case 2:
                AddPortfolioActivity.onBackClick((AddPortfolioActivity) target, view);
                return;
            default:
                // Any id other than 0 to 2 lands here, so target must be a CustomFilePickerInput
                // or the cast throws ClassCastException.
                CustomFilePickerInput customFilePickerInput = (CustomFilePickerInput) target;
                // The target is null-checked before its callback field is read and invoked.
                Checks.checkNotNull(customFilePickerInput, app.viewutil.ViewUtils.decryptString(6532039654014556002L));
                customFilePickerInput.callback.invoke();
                return;
        }
    }
}
