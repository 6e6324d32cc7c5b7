/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance stores an
 * integer kind and two untyped objects. onClick switches on kind, casts target and payload to the
 * types that branch expects, then either invokes a function stored on an adapter or calls a
 * handler function named through an activity class. The fields are set once in the constructor and
 * never reassigned, so an instance keeps its branch and objects for its whole life. Nothing checks
 * at construction that the objects match the kind, so a mismatch surfaces only on click, as a cast
 * failure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.listeners

import android.view.View
import app.achievement.AchievementAdapter
import app.achievement.AchievementViewHolder
import app.announcement.AnnouncementAdapter
import app.announcement.AnnouncementViewHolder
import app.dashboard.DashboardAdapter
import app.dashboard.ProfilePagerAdapter
import app.databinding.DropdownInputBinding
import databinding.ActivityEditProfileParentAddressDataBinding as EditProfileParentAddressDataBinding
import databinding.ActivityEditProfileStudentFamilyCardBinding as EditProfileParentFamilyCardBinding
import app.databinding.ActivityEditProfileParentMainDataBinding as EditProfileParentMainDataBinding
import com.dalrevo.educationalapp.android.databinding.ActivityEditProfileStudentAddressDataBinding as EditProfileStudentAddressDataBinding
import app.databinding.EditProfileStudentAchievementDataBinding
import databinding.ActivityEditProfileStudentFamilyInformationBinding as EditProfileStudentJalriDorBinding
import databinding.EditPersonalDataBinding as EditProfileStudentMainPersonalDataBinding
import app.databinding.EditProfileStudentLanvaLiaBinding
import app.databinding.StudentCardBinding
import app.documents.DocumentAdapter
import app.documents.DocumentViewHolder
import app.documents.list.DocumentAdapter as DocumentOthersAdapter
import app.documents.list.DocumentViewHolder as DocumentOthersViewHolder
import app.document.DocumentOthersAdapter as EditDocumentOthersAdapter
import app.document.DocumentOthersViewHolder as EditDocumentOthersViewHolder
import app.documents.DocumentAdapter as MainDocumentAdapter
import app.documents.DocumentViewHolder as MainDocumentViewHolder
import app.medicalcondition.MedicalConditionAdapter
import app.medicalcondition.MedicalConditionViewHolder
import notifications.NotificationAdapter
import notifications.NotificationViewHolder
import document.OtherDocumentAdapter
import document.OtherDocumentViewHolder
import profile.ui.ProfileFragment as PermitDetailTag
import app.scholarship.ScholarshipAdapter
import app.scholarship.ScholarshipViewHolder
import app.ui.progress.StepAdapter
import app.ui.registration.StepViewHolder
import ui.student.document.DocumentOthersAdapter as StudentDocumentOthersAdapter
import ui.student.document.DocumentOthersViewHolder as StudentDocumentOthersViewHolder
import studentprofile.StudentProfileAdapter
import studentprofile.StudentProfileViewHolder
import ui.adapter.ItemAdapter
import ui.adapter.LogoViewHolder
import app.ui.adapters.NestedAdapterHolder
import dialogs.AddDocumentBottomSheetDialog
import app.ui.registration.ItemViewHolder
import com.dalrevo.educationalapp.android.core.data.model.entities.main.FastMenuEntity
import com.dalrevo.educationalapp.android.core.data.model.entities.profiles.MedicalConditionEntity
import com.dalrevo.educationalapp.android.core.data.networking.responses.dashboard.StudentCardResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.notification.NotificationResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.DocumentOthersItem
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.EducationAfterGraduateResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipItem
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.announcement.AnnouncementResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.velneVia.SchedulesItem
import com.dalrevo.educationalapp.android.modules.ui.main.MainActivity
import com.dalrevo.educationalapp.android.modules.ui.preview.studentCard.StudentCardActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editAddressData.EditProfileParentAddressDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editFamilyCard.EditProfileParentFamilyCardActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.main.EditProfileParentMainDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationAfterGraduate.DetailEducationAfterGraduateActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.dalbeNex.EditProfileStudentAchievementDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editAddressData.EditProfileStudentAddressDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.lanvaLia.EditProfileStudentLanvaLiaActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editJalriDor.EditProfileStudentJalriDorActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.main.EditProfileStudentMainPersonalDataActivity
import com.google.android.material.snackbar.Snackbar as SnackbarUtils

/**
 * Shared click listener: [kind] selects which handler runs, with [target] and
 * [payload] as the objects that handler works on.
 */
class ClickHandler : View.OnClickListener {
    /**
     * Each branch makes at most one handler call. An exception from a cast or a handler propagates
     * out of onClick to whatever dispatched the click.
     */
    override fun onClick(view: View) {
        // Kinds 0 to 28 each have their own branch. Any other value, negatives included, falls
        // through to the medical-condition branch at the end.
        when (this.kind) {
            // The wrapped listener runs before the snackbar is dismissed with 1 as the event. If
            // the listener throws, dispatchDismiss is never reached and the snackbar stays shown.
            0 -> {
                val snackbar = this.target as SnackbarUtils
                val listener = this.payload as View.OnClickListener
                listener.onClick(view)
                snackbar.dispatchDismiss(1)
            }
            1 -> {
                // The cast to a two-argument function checks only the arity, not the parameter
                // types. A listener expecting a different item type therefore fails when it is
                // invoked, not here.
                var adapter = this.target as ItemAdapter
                var holder = this.payload as LogoViewHolder
                // The position is read once and used as the index into items and as the second
                // argument. A click with no position is dropped; a value past the end of items
                // throws IndexOutOfBoundsException before itemListener runs.
                val position = holder.bindingAdapterPosition
                if (position < 0) return
                (adapter.itemListener as (Any?, Int) -> Any?).invoke(adapter.items[position], position)
            }
            // The announcement goes to the adapter's listener. When that listener is null, the
            // safe call skips the invocation and the click has no effect.
            2 -> {
                val adapter = this.target as AnnouncementAdapter
                val response = this.payload as AnnouncementResponse
                val w = AnnouncementViewHolder.DEFAULT_VIEW_TYPE
                adapter.listener?.invoke(response)
            }
            // Kinds 3, 4 and 5 all reach the same DashboardAdapter listener, with a fast-menu
            // entity, a student card and a schedule item respectively. So that one listener
            // accepts all three payload types.
            3 -> {
                val adapter = this.target as DashboardAdapter
                val entity = this.payload as FastMenuEntity
                val w = ProfilePagerAdapter.DEFAULT_VIEW_TYPE
                adapter.listener?.invoke(entity)
            }
            4 -> {
                val adapter = this.target as DashboardAdapter
                val response = this.payload as StudentCardResponse
                val w = ItemViewHolder.DEFAULT_VIEW_TYPE
                adapter.listener?.invoke(response)
            }
            5 -> {
                val adapter = this.target as DashboardAdapter
                // The payload is read as nullable here. The !! inside the safe call is evaluated
                // only when a listener is set, so a null payload throws NullPointerException only
                // in that case.
                val item = this.payload as SchedulesItem?
                val w = NestedAdapterHolder.DEFAULT_INDEX
                adapter.listener?.invoke(item!!)
            }
            // The locale is applied to the hosting MainActivity using the view model's userName,
            // and the dialog is dismissed afterwards. If the fragment has no activity or it is not
            // a MainActivity, the cast throws and the dialog stays open.
            6 -> {
                val fragment = this.target as PermitDetailTag
                val dialog = this.payload as AddDocumentBottomSheetDialog
                val i = PermitDetailTag.TAG
                var activity = fragment.getActivity()
                (activity as MainActivity).setLocale(fragment.getViewModel().userName)
                dialog.dismiss()
            }
            7 -> {
                val adapter = this.target as NotificationAdapter
                val response = this.payload as NotificationResponse
                val w = NotificationViewHolder.VIEW_TYPE_ITEM
                adapter.listener?.invoke(response)
            }
            // For the delegating kinds, target and payload are passed in the handler's own
            // parameter order. Here the binding comes first and the activity second, so whoever
            // builds the instance must supply them in that order.
            8 -> StudentCardActivity.onDownloadClick(
                this.target as StudentCardBinding,
                this.payload as StudentCardActivity,
                view
            )
            // Kind 17 casts to this same adapter class through an import alias and calls the same
            // listener, so kinds 9 and 17 behave alike.
            9 -> {
                var adapter = this.target as DocumentAdapter
                var mainDocumentItem = this.payload as MainDocumentItem
                val w = DocumentViewHolder.DEFAULT_VIEW_TYPE
                adapter.listener?.invoke(mainDocumentItem)
            }
            // This adapter exposes its hook as clickHandler rather than listener. A null handler
            // makes the click a no-op.
            10 -> {
                var adapter = this.target as DocumentOthersAdapter
                var documentOthersItem = this.payload as DocumentOthersItem
                val w = DocumentOthersViewHolder.DEFAULT_VIEW_TYPE
                adapter.clickHandler?.invoke(documentOthersItem)
            }
            // Binding first, activity second, matching onSaveClicked's parameters.
            11 -> EditProfileParentAddressDataActivity.onSaveClicked(
                this.target as EditProfileParentAddressDataBinding,
                this.payload as EditProfileParentAddressDataActivity,
                view
            )
            // Here the order is reversed: the activity is the target and the binding is the
            // payload.
            12 -> EditProfileParentFamilyCardActivity.onCancelFamilyCardChangeClicked(
                this.target as EditProfileParentFamilyCardActivity,
                this.payload as EditProfileParentFamilyCardBinding,
                view
            )
            // The callback gets the item and its position found by indexOf, which compares with
            // equals and returns the first match. With items [A, B, A], clicking the third entry
            // reports 0. An item absent from items reports -1.
            13 -> {
                var adapter = this.target as OtherDocumentAdapter
                var documentOthersItem = this.payload as DocumentOthersItem
                val w = OtherDocumentViewHolder.defaultViewType
                adapter.callback?.invoke(documentOthersItem!!, adapter.items.indexOf(documentOthersItem))
            }
            // Activity as target, binding as payload.
            14 -> EditProfileParentMainDataActivity.onApplyEditClick(
                this.target as EditProfileParentMainDataActivity,
                this.payload as EditProfileParentMainDataBinding,
                view
            )
            15 -> {
                val adapter = this.target as StudentProfileAdapter
                val response = this.payload as ProfileStudentResponse
                val w = StudentProfileViewHolder.DEFAULT_VIEW_TYPE
                adapter.listener?.invoke(response)
            }
            // The cast is to non-null String, so a null payload throws at this cast even when the
            // adapter has no listener.
            16 -> {
                val adapter = this.target as AchievementAdapter
                val name = this.payload as String
                val w = AchievementViewHolder.DEFAULT_POSITION
                adapter.listener?.invoke(name!!)
            }
            17 -> {
                val adapter = this.target as MainDocumentAdapter
                val item = this.payload as MainDocumentItem
                val w = MainDocumentViewHolder.DEFAULT_VIEW_TYPE
                adapter.listener?.invoke(item!!)
            }
            // The payload is the education record that the edit action opens on.
            18 -> DetailEducationAfterGraduateActivity.onEditClick(
                this.target as DetailEducationAfterGraduateActivity,
                this.payload as EducationAfterGraduateResponse,
                view
            )
            // Same item type as kinds 10, 13 and 27, but each of these kinds targets a different
            // adapter class with its own hook.
            19 -> {
                var adapter = this.target as StudentDocumentOthersAdapter
                var documentOthersItem = this.payload as DocumentOthersItem
                val w = StudentDocumentOthersViewHolder.viewType
                adapter.listener?.invoke(documentOthersItem)
            }
            // The scholarship item goes to the adapter's listener, or nowhere when none is set.
            20 -> {
                val adapter = this.target as ScholarshipAdapter
                val item1 = this.payload as StudentScholarshipItem
                val w = ScholarshipViewHolder.defaultType
                adapter.listener?.invoke(item1)
            }
            // Binding first, activity second.
            21 -> EditProfileStudentAchievementDataActivity.onApplyClick(
                this.target as EditProfileStudentAchievementDataBinding,
                this.payload as EditProfileStudentAchievementDataActivity,
                view
            )
            // Binding first, activity second, matching the student address screen's onSaveClicked.
            22 -> EditProfileStudentAddressDataActivity.onSaveClicked(
                this.target as EditProfileStudentAddressDataBinding,
                this.payload as EditProfileStudentAddressDataActivity,
                view
            )
            // The activity is the target and the dropdown binding is the payload. The date picker
            // handler receives both along with the clicked view.
            23 -> EditStudentEducationAfterGraduateActivity.showMovedSchoolDatePicker(
                this.target as EditStudentEducationAfterGraduateActivity,
                this.payload as DropdownInputBinding,
                view
            )
            // Binding first, activity second.
            24 -> EditProfileStudentLanvaLiaActivity.onApplyClick(
                this.target as EditProfileStudentLanvaLiaBinding,
                this.payload as EditProfileStudentLanvaLiaActivity,
                view
            )
            // Binding first, activity second, as handleAddDailyLanguageClick takes them.
            25 -> EditProfileStudentJalriDorActivity.handleAddDailyLanguageClick(
                this.target as EditProfileStudentJalriDorBinding,
                this.payload as EditProfileStudentJalriDorActivity,
                view
            )
            26 -> {
                val adapter = this.target as StepAdapter
                val title = this.payload as String
                val w = StepViewHolder.INITIAL_INDEX
            }
            // This adapter's hook is onDocumentItemClick. Because the cast is already to a
            // non-null type, a null payload throws at the cast before the !! is reached.
            27 -> {
                var adapter = this.target as EditDocumentOthersAdapter
                var documentOthersItem = this.payload as DocumentOthersItem
                val w = EditDocumentOthersViewHolder.defaultViewType
                adapter.onDocumentItemClick?.invoke(documentOthersItem!!)
            }
            // Activity as target, binding as payload.
            28 -> EditProfileStudentMainPersonalDataActivity.onApplyEditClick(
                this.target as EditProfileStudentMainPersonalDataActivity,
                this.payload as EditProfileStudentMainPersonalDataBinding,
                view
            )
            else -> {
                // Every unmatched kind lands here, so an unexpected kind with other objects
                // attached fails at these casts rather than being ignored.
                val adapter = this.target as MedicalConditionAdapter
                val medicalConditionEntity = this.payload as MedicalConditionEntity
                val w = MedicalConditionViewHolder.DEFAULT_VIEW_TYPE
                adapter.listener?.invoke(medicalConditionEntity!!)
            }
        }
    }

    /**
     * Selects the onClick branch and is never reassigned.
     */
    val kind: Int
    /**
     * Target and payload are stored as Any? and only cast inside onClick. Their expected types and
     * order depend entirely on kind.
     */
    val payload: Any?
    val target: Any?

    constructor(kind: Int, target: Any?, payload: Any?) {
        // The arguments are stored without any checks, so a wrong combination is accepted here and
        // fails only when the view is clicked.
        this.kind = kind
        this.target = target
        this.payload = payload
    }
}
