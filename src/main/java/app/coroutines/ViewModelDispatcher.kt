/*
 * Routes each value a flow emits to one owner object, picking the action by an integer kind fixed
 * at construction. Kind 0 unwraps store states for a downstream collector, as FlowBuilder uses it;
 * kind 1 stores page states; kind 2 reacts to a boolean by showing a snackbar; every other kind
 * hands an ApiResponse to dispatch, which forwards it to one view model's launchRequest along with
 * one of that model's channels. Owner and value are cast with as, so each kind must be paired with
 * an owner of the matching type and a flow of the matching value type, or emit throws a
 * ClassCastException.
 */
package app.coroutines

import kotlinx.coroutines.flow.FlowCollector
import app.remote.state.ApiResponse
import app.runtime.CoroutineMode
import app.state.PageState
import app.state.PageStateHolder
import app.ui.BaseActivity
import com.google.android.material.snackbar.Snackbar as SnackbarUtils
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.modules.ui.curriculum.lessonInfo.ListLessonInformationViewModel
import com.dalrevo.educationalapp.android.modules.ui.curriculum.lessonInfo.detail.DetailLessonInformationViewModel
import com.dalrevo.educationalapp.android.modules.ui.notification.ListNotificationViewModel
import com.dalrevo.educationalapp.android.modules.ui.notification.detail.DetailNotificationViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.ProfileParentDataViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.address.DetailParentAddressDataViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.document.DetailDocumentParentDataViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.otherDocument.DetailOtherDocumentParentDataViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.main.EditProfileParentMainDataViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.ProfileStudentDataViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.DetailProfileStudentDataViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.achievement.DetailAchievementStudentDataViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.address.DetailAddressStudentDataViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.document.DetailDocumentStudentDataViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationAfterGraduate.DetailEducationAfterGraduateViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationBeforeGraduate.DetailEducationBeforeGraduateViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.jalriDor.DetailJalriDorViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.otherDocument.DetailOtherDocumentStudentDataViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.scholarship.DetailScholarshipStudentDataViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.solbeTor.DetailSolbeTorDataViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.dalbeNex.EditProfileStudentAchievementDataViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editJalriDor.EditProfileStudentJalriDorViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.main.EditProfileStudentMainPersonalDataViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editSolbeTor.EditProfileSolbeTorDataViewModel
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.detailSSP.DetailTalneTroViewModel
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.listSSP.ListTalneTroViewModel
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.dashboardStudentData.DashboardStudentDataViewModel

// The kind selects how each emitted value is handled for the given owner.
class ViewModelDispatcher(
    val owner: Any,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Called once per upstream value; any exception thrown here, including a failed cast,
     * propagates out of the upstream collect and ends the collection.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val c = owner as FlowCollector<Any>
                val state = value as StoreState<out Any>
                // Error states are checked before data and end the flow by throwing out of emit,
                // so the downstream collector sees an exception from collect rather than an
                // emitted value.
                if (state is StoreFatalError) throw state.a
                if (state is StoreIoError) throw state.a
                // Only a data state leads to an emission on the owner; an unknown state throws
                // IllegalStateException, and any other StoreState subtype ends in
                // NoWhenBranchMatchedException.
                if (state is StoreData) c.emit(state.a)
                else if (state is StoreUnknownState) throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542".toString()
                ) else throw NoWhenBranchMatchedException()
            }
            // Kind 1 is a sink: each PageState replaces the holder's currentState and nothing is
            // emitted further, so the last value collected is the one left in place.
            1 -> (owner as PageStateHolder).currentState.set(value as PageState)
            // Kind 2 acts only on false; a true value does nothing, and a null value fails the
            // Boolean cast and throws.
            2 -> if (!(value as Boolean)) {
                val root = (owner as BaseActivity<*>).binding.root
                // The duration argument 0 is Snackbar.LENGTH_LONG; the message text comes from
                // ViewUtils.decryptString, and the snackbar is anchored on the root view of the
                // activity's binding.
                SnackbarUtils.make(root, ViewUtils.decryptString(6531384572717668194L), 0).show()
            }
            else -> dispatch(value as ApiResponse)
        }
    }

    /**
     * Maps kinds 3 to 28 one-to-one onto a view model type and hands the response to that model's
     * launchRequest together with one of its channels; any other kind, including negative values
     * and 29 or more, falls to the dashboard view model, so a mistyped kind surfaces as a
     * ClassCastException there rather than as a missing branch.
     */
    suspend fun dispatch(response: ApiResponse) {
        // Every branch passes this same mode, so changing it here changes every screen routed
        // through this dispatcher.
        val mode = CoroutineMode.DEFAULT
        when (kind) {
            3 -> {
                // Branches differ only in the owner type and which channel property they pass; the
                // property name is not uniform (eventChannel, notificationChannel, detailChannel,
                // mutableEvents, channel, stateChannel and others), so a new kind must name the
                // right field of its model.
                val vm = (owner as ListLessonInformationViewModel)
                vm.launchRequest(vm.eventChannel, response, mode)
            }
            4 -> {
                val vm = (owner as DetailLessonInformationViewModel)
                vm.launchRequest(vm.eventChannel, response, mode)
            }
            5 -> {
                val vm = (owner as ListNotificationViewModel)
                vm.launchRequest(vm.notificationChannel, response, mode)
            }
            6 -> {
                val vm = (owner as DetailNotificationViewModel)
                vm.launchRequest(vm.detailChannel, response, mode)
            }
            7 -> {
                val vm = (owner as ProfileParentDataViewModel)
                vm.launchRequest(vm.actionChannel, response, mode)
            }
            8 -> {
                val vm = (owner as DetailParentAddressDataViewModel)
                vm.launchRequest(vm.addressChannel, response, mode)
            }
            9 -> {
                val vm = (owner as DetailDocumentParentDataViewModel)
                vm.launchRequest(vm.documentChannel, response, mode)
            }
            10 -> {
                val vm = (owner as DetailOtherDocumentParentDataViewModel)
                vm.launchRequest(vm.documentChannel, response, mode)
            }
            11 -> {
                val vm = (owner as EditProfileParentMainDataViewModel)
                vm.launchRequest(vm.eventChannel, response, mode)
            }
            12 -> {
                val vm = (owner as ProfileStudentDataViewModel)
                vm.launchRequest(vm.eventChannel, response, mode)
            }
            13 -> {
                val vm = (owner as DetailProfileStudentDataViewModel)
                vm.launchRequest(vm.eventChannel, response, mode)
            }
            14 -> {
                val vm = (owner as DetailAchievementStudentDataViewModel)
                vm.launchRequest(vm.eventChannel, response, mode)
            }
            15 -> {
                val vm = (owner as DetailAddressStudentDataViewModel)
                vm.launchRequest(vm.eventChannel, response, mode)
            }
            16 -> {
                val vm = (owner as DetailDocumentStudentDataViewModel)
                vm.launchRequest(vm.eventChannel, response, mode)
            }
            17 -> {
                val vm = (owner as DetailEducationAfterGraduateViewModel)
                vm.launchRequest(vm.eventChannel, response, mode)
            }
            18 -> {
                val vm = (owner as DetailEducationBeforeGraduateViewModel)
                vm.launchRequest(vm.eventChannel, response, mode)
            }
            19 -> {
                val vm = (owner as DetailJalriDorViewModel)
                vm.launchRequest(vm.eventChannel, response, mode)
            }
            20 -> {
                val vm = (owner as DetailOtherDocumentStudentDataViewModel)
                vm.launchRequest(vm.eventChannel, response, mode)
            }
            21 -> {
                val vm = (owner as DetailScholarshipStudentDataViewModel)
                // From kind 21 through 24 the models pass mutableEvents instead of eventChannel.
                vm.launchRequest(vm.mutableEvents, response, mode)
            }
            22 -> {
                val vm = (owner as DetailSolbeTorDataViewModel)
                vm.launchRequest(vm.mutableEvents, response, mode)
            }
            23 -> {
                val vm = (owner as EditProfileStudentAchievementDataViewModel)
                vm.launchRequest(vm.mutableEvents, response, mode)
            }
            24 -> {
                val vm = (owner as EditProfileStudentJalriDorViewModel)
                vm.launchRequest(vm.mutableEvents, response, mode)
            }
            25 -> {
                val vm = (owner as EditProfileStudentMainPersonalDataViewModel)
                vm.launchRequest(vm.eventChannel, response, mode)
            }
            26 -> {
                val vm = (owner as EditProfileSolbeTorDataViewModel)
                // Kind 26 is the only branch that passes a property named channel.
                vm.launchRequest(vm.channel, response, mode)
            }
            27 -> {
                val vm = (owner as DetailTalneTroViewModel)
                vm.launchRequest(vm.eventChannel, response, mode)
            }
            28 -> {
                val vm = (owner as ListTalneTroViewModel)
                vm.launchRequest(vm.eventChannel, response, mode)
            }
            else -> {
                // The fallback branch: for example kind 29, or kind -1, which also skipped the
                // first three cases in emit, both arrive here, cast the owner to
                // DashboardStudentDataViewModel and send the response with its stateChannel.
                val vm = (owner as DashboardStudentDataViewModel)
                vm.launchRequest(vm.stateChannel, response, mode)
            }
        }
    }
}
