/*
 * Shared click listener for several unrelated screens and list adapters. The kind picks a branch,
 * and the untyped target and payload are cast to the types that branch expects. Activity branches
 * call a static handler with the target plus the payload or the view, adapter branches pass the
 * bound item to the adapter's optional callback, and the last branch opens a dropdown field. A
 * kind paired with objects of the wrong types fails with ClassCastException only when the view is
 * clicked, so each instance has to be built with matching arguments.
 */
package app.edit.scholarship;

import android.view.View;

import app.category.ProspectiveStudentAdapter;
import app.dashboard.DashboardAdapter;
import app.databinding.EditScholarshipDataBinding;
import databinding.SspInstallmentPaymentBinding;

import chips.ChipAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.dalrevo.educationalapp.android.core.data.model.entities.profileStudentData.MenuPersonalDataModel;
import com.dalrevo.educationalapp.android.core.data.networking.responses.personalProspectiveStudent.RalroMexResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.StudentRegistrationResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective.ProspectiveStudentResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.extracurricular.ActiveExtracurricularResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.AchievementPortfolioResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.DocumentsItem;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editScholarship.EditProfileStudentScholarshipDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.installmentPayment.SspInstallmentPaymentActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationActivity;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdownCheckBox;

import dialogs.AddDocumentBottomSheetDialog;

import ui.extracurricular.ExtracurricularAdapter;

import app.ralromex.list.StatementAdapter;

import app.profilemenu.MenuAdapter;

import portfolio.AchievementPortfolioAdapter;

import registrations.StudentRegistrationAdapter;
import kotlin.jvm.functions.Function1;

public final class ScholarshipDispatchClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The receiver of the click: an activity, adapter, dialog or dropdown widget, depending on
     * kind.
     */
    public final Object target;
    /**
     * Data for the branch: usually the row item fixed when the row was bound, otherwise a binding,
     * activity or text field.
     */
    public final Object payload;

    public ScholarshipDispatchClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Kind 0 passes the screen's binding together with the activity to the apply
                // handler.
                EditProfileStudentScholarshipDataActivity.onApplyButtonClick((EditProfileStudentScholarshipDataActivity) target, (EditScholarshipDataBinding) payload, view);
                break;
            }
            case 1: {
                ChipAdapter adapter = (ChipAdapter) target;
                String chip = (String) payload;
                // The callback is read at click time, not at construction, so one set on the
                // adapter later still receives the chip; with no callback set the click is
                // dropped.
                Function1 onItemClick = adapter.listener;
                if (onItemClick != null) {
                    onItemClick.invoke(chip);
                }
                break;
            }
            case 2: {
                // Kind 2 passes the installment payment binding to the activity's toggle handler.
                SspInstallmentPaymentActivity.onToggleDetailClicked((SspInstallmentPaymentActivity) target, (SspInstallmentPaymentBinding) payload, view);
                break;
            }
            case 3: {
                ProspectiveStudentAdapter adapter = (ProspectiveStudentAdapter) target;
                ProspectiveStudentResponse response = (ProspectiveStudentResponse) payload;
                // Same pattern as kind 1: the response was fixed when the row was bound, and a
                // null callback turns the click into a no-op.
                Function1 onItemClick = adapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(response);
                }
                break;
            }
            case 4: {
                StatementAdapter adapter = (StatementAdapter) target;
                RalroMexResponse response = (RalroMexResponse) payload;
                // This adapter exposes its callback as onViewCallback but is used the same way as
                // the others.
                Function1 onItemClick = adapter.onViewCallback;
                if (onItemClick != null) {
                    onItemClick.invoke(response);
                }
                break;
            }
            case 5: {
                // Kind 5 reverses the usual roles: the target is a bottom-sheet dialog and the
                // payload is the registration list activity.
                ListStudentRegistrationActivity.onApplyClicked((AddDocumentBottomSheetDialog) target, (ListStudentRegistrationActivity) payload, view);
                break;
            }
            case 6: {
                StudentRegistrationAdapter adapter = (StudentRegistrationAdapter) target;
                StudentRegistrationResponse response = (StudentRegistrationResponse) payload;
                Function1 onItemClick = adapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(response);
                }
                break;
            }
            case 7: {
                ExtracurricularAdapter adapter = (ExtracurricularAdapter) target;
                ActiveExtracurricularResponse response = (ActiveExtracurricularResponse) payload;
                // Kinds 3, 4, 6, 7, 8 and 9 differ only in adapter type, item type and the name of
                // the callback field.
                Function1 onItemClick = adapter.listener;
                if (onItemClick != null) {
                    onItemClick.invoke(response);
                }
                break;
            }
            case 8: {
                AchievementPortfolioAdapter adapter = (AchievementPortfolioAdapter) target;
                AchievementPortfolioResponse response = (AchievementPortfolioResponse) payload;
                Function1 onItemClick = adapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(response);
                }
                break;
            }
            case 9: {
                DashboardAdapter adapter = (DashboardAdapter) target;
                DocumentsItem item = (DocumentsItem) payload;
                Function1 onItemClick = adapter.listener;
                if (onItemClick != null) {
                    onItemClick.invoke(item);
                }
                break;
            }
            case 10: {
                // Kind 10 uses no payload, so whatever was passed for it is ignored.
                UploadPortfolioDocumentActivity.onUploadClick((UploadPortfolioDocumentActivity) target, view);
                break;
            }
            case 11: {
                MenuAdapter adapter = (MenuAdapter) target;
                MenuPersonalDataModel model = (MenuPersonalDataModel) payload;
                // Kind 11 reads a field named callback, which is used like the listener fields of
                // the other adapters.
                Function1 onItemClick = adapter.callback;
                if (onItemClick != null) {
                    onItemClick.invoke(model);
                }
                break;
            }
            default: {
                // Every kind above 11, and any negative kind, arrives here, so the target must be
                // a dropdown checkbox and the payload its text field.
                CustomDropdownCheckBox box = (CustomDropdownCheckBox) target;
                MaterialAutoCompleteTextView field = (MaterialAutoCompleteTextView) payload;
                // in check box mode the box opens its own selection instead of the plain dropdown
                if (box.isMultiSelect) {
                    box.showSelectionSheet();
                } else {
                    field.showDropDown();
                }
            }
        }

    }
}
