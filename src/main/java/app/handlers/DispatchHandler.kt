package app.handlers

import android.content.Intent
import app.databinding.FragmentProspectStudentStepTwoBinding
import app.functional.OneArgFunction
import app.functional.TwoArgFunction
import app.parentdocument.edit.DocumentRequestSuspendLambda
import app.prospect.statement.ProspectStudentStepTwoFragment
import app.ralromex.list.StatementAdapter
import com.dalrevo.educationalapp.android.core.data.model.entities.main.FastMenuEntity
import com.dalrevo.educationalapp.android.core.data.model.entities.prospectiveStudent.RalroMexEntity
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.DocumentOthersItem
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.extracurricular.ActiveExtracurricularResponse
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list.ListGarveToActivity
import com.dalrevo.educationalapp.android.modules.ui.main.MainActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument.EditProfileParentOtherDocumentActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.DetailProfileStudentDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.openStudentDataSection
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail.DetailOnlineFormPurchaseActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.confirmRegistration.ConfirmRegistrationActivity
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list.ListExtracurricularActivity
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity
import dialogs.AddDocumentBottomSheetDialog
import java.io.File
import kotlin.jvm.internal.Ref
import util.functional.CoroutineLauncher
import androidx.lifecycle.viewModelScope

/**
 * Click and dialog router shared by several screens: kind picks the action, target and payload are
 * what the caller handed over (their types depend on the kind). Used as a one-argument callback
 * (menu items, dialog buttons, LiveData observers) and as a two-argument one (item, position):
 * it is both an app.functional.OneArgFunction and a TwoArgFunction.
 *
 * Kinds: 4 quick-menu entry of MainActivity, 6 and 7 add to / delete from the parent's other
 * documents, 10 student-data menu, 17 and 18 extended registration payment (detail, list), 20
 * statement-letter list of the prospective student, 21 removing a statement letter, 22 confirmed
 * registration, 26 enrolling in an extracurricular, 27 confirmed portfolio upload.
 */
class DispatchHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : OneArgFunction, TwoArgFunction {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            4 -> {
                val dialog = target as AddDocumentBottomSheetDialog
                val activity = payload as MainActivity
                val item = value as FastMenuEntity
                dialog.dismiss()
                // Entry 1 is the permit application (the only entry the sheet lists).
                if (item.id == 1) {
                    activity.startActivity(Intent(activity, ListGarveToActivity::class.java))
                }
            }
            6 -> {
                val adapter = payload as document.OtherDocumentAdapter
                invoke(value, adapter.items.indexOf(value))
            }
            7 -> {
                val activity = target as EditProfileParentOtherDocumentActivity
                val item = payload as MainDocumentItem
                val viewModel = activity.viewModel
                // The delete answer arrives on documentFlow (HandleDocumentDeleteResponseCoroutine).
                CoroutineLauncher.launch(viewModel.viewModelScope, null,
                    DocumentRequestSuspendLambda(item.id.toString(), viewModel, null), 3)
            }
            10 -> openStudentDataSection(target as DetailProfileStudentDataActivity, payload as String, value as com.dalrevo.educationalapp.android.core.data.model.entities.profileStudentData.MenuPersonalDataModel)
            17 -> {
                val activity = target as DetailOnlineFormPurchaseActivity
                // The extended invoice is shown by reloading the form's payment detail.
                activity.viewModel.repositoryWithDelay(activity.viewModel.detailData().formId.toString())
            }
            18 -> {
                val activity = target as ListRegistrationPaymentActivity
                activity.viewModel.fetchData(activity.viewModel.school)
            }
            20 -> {
                val binding = target as FragmentProspectStudentStepTwoBinding
                val documents = value as List<*>?
                if (!documents.isNullOrEmpty()) {
                    binding.rvAttachmentFile.visibility = android.view.View.VISIBLE
                }
                (binding.rvAttachmentFile.adapter as StatementAdapter?)?.submitList(documents ?: emptyList<Any>())
            }
            21 -> {
                val entity = target as RalroMexEntity
                val fragment = payload as ProspectStudentStepTwoFragment
                val documents = fragment.viewModel.documentList.value?.toMutableList()
                documents?.remove(entity)
                fragment.viewModel.documentList.value = documents
            }
            22 -> {
                val activity = target as ConfirmRegistrationActivity
                // Confirmed: back to the registration screen with result 103 and the form id.
                activity.viewModel.confirmed = true
                activity.whenBackPressed()
            }
            26 -> (target as ListExtracurricularActivity).enrollExtracurricular(payload as ActiveExtracurricularResponse)
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val fileRef = target as Ref.ObjectRef<File>
                (payload as UploadPortfolioDocumentActivity).onUploadConfirmed(fileRef.element)
            }
            else -> Unit
        }
        return Unit
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            6 -> {
                // An other-document group was tapped: remember it and pick a file for it.
                val activity = target as EditProfileParentOtherDocumentActivity
                activity.m_iCurrentDocument = first as DocumentOthersItem
                activity.m_iCurrentPosition = second as Int
                activity.showBottomSheetFilePicker()
            }
            else -> invoke(first)
        }
        return Unit
    }
}
