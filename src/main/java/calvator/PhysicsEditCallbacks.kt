package calvator

import app.functional.OneArgFunction
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.model.entities.profiles.MedicalConditionEntity
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.medicalCondition.ImmunizationResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.medicalCondition.MedicalHistoryResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.calvaTor.EditProfileStudentPhysicsDataActivity

/**
 * Callback implementation for physics profile edit-screen events.
 *
 * Handles dropdown item loading, adapter list updates, save actions,
 * and error/message handling for the edit physics screen.
 *
 * @property activity Host [EditProfileStudentPhysicsDataActivity] whose UI should be updated.
 * @property index Selects which callback this instance performs.
 */
class PhysicsEditCallbacks(
    private val activity: EditProfileStudentPhysicsDataActivity,
    private val index: Int
) : OneArgFunction {

    /** Passes the medical condition entity to the abnormalities or special characteristics adapter. */
    private fun onAbnormalityAdded(p1: MedicalConditionEntity): Unit = with(activity) {
        // Index 0 removes the entity from the abnormalities adapter, and every other index (11)
        // removes it from the special characteristics adapter.
        when (index) {
            0 -> abnormalitiesAdapter.removeItem(p1)
            else -> specialCharacteristicsAdapter.removeItem(p1)
        }
    }

    /** Fills a dropdown with the loaded names or rebuilds an adapter list from the selected names. */
    private fun onItemsLoaded(p1: List<*>): Unit = with(activity) {
        // Indices 1 and 4 fill dropdowns g and h. Index 13 rebuilds the disease history adapter,
        // and every other index rebuilds the immunization adapter.
        when (index) {
            1 -> {
                binding.g.setItems(p1.map { (it as MedicalHistoryResponse).name.toString() })
            }
            4 -> {
                binding.h.setItems(p1.map { (it as ImmunizationResponse).name.toString() })
            }
            13 -> {
                // Each entity takes its list position as its first argument, so ["A", "B"] becomes
                // (0, "A") and (1, "B"). Any element that is not a String throws.
                diseasesHistoryAdapter.updateItems(p1.mapIndexed { i, name -> MedicalConditionEntity(i, name as String) })
            }
            else -> {
                immunizationAdapter.updateItems(p1.mapIndexed { i, name -> MedicalConditionEntity(i, name as String) })
            }
        }
    }

    /** Shows the message as an error, or after a failed update hides loading and shows the error dialog. */
    private fun onMessage(p1: String): Unit = with(activity) {
        // The list loads (2, 5) show the text through showError. The update (9) hides loading and
        // shows the generic dialog without the text.
        when (index) {
            2, 5 -> showError(p1)
            else -> {
                hideLoading()
                CommonUtils.showErrorDialog(this) { }
            }
        }
    }


    /** Shows the error message, or after a failed update hides loading and shows the error dialog. */
    private fun onError(p1: HttpException): Unit = with(activity) {
        // Works like onMessage: 3 and 6 show the exception message, while 10 hides loading and
        // shows the dialog.
        when (index) {
            3, 6 -> showError(p1.message.toString())
            else -> {
                hideLoading()
                CommonUtils.showErrorDialog(this) { }
            }
        }
    }

    /** Renders a success dialog confirming data save completion. */
    private fun onSaveSuccess(): Unit = with(activity) {
        // Call loading false
        hideLoading()
        // Call dialog
        CommonUtils.successDialog(
            context = this,
            view = null,
            title = this.getString(R.string.data_successfully_changed),
            message = this.getString(R.string.data_changes_have_been_successfully_saved_thank_you_for_updating_your_information),
            horizontalBtn = true,
            btnText = this.getString(R.string.oke),
            dismissText = null,
            drawable = R.drawable.ic_lucide_file_check,
            onConfirmButton = PhysicsEditCallbacks(activity, 7),
            onDismissButton = { }
        )
    }

    /** Closes the screen for index 7; otherwise runs the student data update. */
    private fun onConfirmAction(): Unit = with(activity) {
        // Index 7 is passed as the success dialog's confirm action, so confirming closes the
        // screen. Index 12 starts the update.
        when (index) {
            7 -> finish()
            else -> updateStudentData()
        }
    }

    /**
     * Every index with no branch of its own falls through to onItemsLoaded and so rebuilds the
     * immunization adapter; its payload must be a List.
     */
    override fun invoke(p1: Any?): Unit = when (index) {
        0, 11 -> {
            onAbnormalityAdded(p1 as MedicalConditionEntity)
        }
        1, 4, 13 -> {
            onItemsLoaded(p1 as List<*>)
        }
        2, 5, 9 -> {
            onMessage(p1 as String)
        }
        3, 6, 10 -> {
            onError(p1 as HttpException)
        }
        7, 12 -> {
            onConfirmAction()
        }
        8 -> {
            onSaveSuccess()
        }
        else -> {
            onItemsLoaded(p1 as List<*>)
        }
    }
}
