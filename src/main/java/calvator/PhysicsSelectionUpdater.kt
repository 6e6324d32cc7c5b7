package calvator

import com.dalrevo.educationalapp.android.core.data.model.entities.profiles.MedicalConditionEntity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.calvaTor.EditProfileStudentPhysicsDataActivity
import databinding.EditPhysicsBinding as ActivityEditProfileStudentPhysicsDataBinding

/**
 * Updates one of the physics multi-select fields and its adapter list.
 *
 * Depending on the index, it passes the entity to the disease history (`0`)
 * or immunization adapter and synchronizes the dropdown's selected items
 * with the adapter's remaining items.
 *
 * @property index Selects the disease history or immunization field.
 * @property binding Physics binding providing dropdown field references.
 * @property activity Host [EditProfileStudentPhysicsDataActivity] used for adapter access.
 */
class PhysicsSelectionUpdater(
    private val index: Int,
    private val binding: ActivityEditProfileStudentPhysicsDataBinding,
    private val activity: EditProfileStudentPhysicsDataActivity
) : (Any?) -> Unit {

    /**
     * Passes one entity to the appropriate adapter and refreshes the dropdown's selected items.
     *
     * @param entity [MedicalConditionEntity] from the current action flow.
     */
    private fun updateSelections(entity: MedicalConditionEntity) {
        // The item is removed before the remaining names are read. The dropdown's selection then
        // equals the adapter's items without the removed one; reading first would leave that name
        // selected.
        when (index) {
            0 -> {
                activity.diseasesHistoryAdapter.removeItem(entity)
                binding.g.setCurrentSelectedItems(
                    activity.diseasesHistoryAdapter.items.map {
                        it.name
                    }
                )
            }
            else -> {
                activity.immunizationAdapter.removeItem(entity)
                binding.h.setCurrentSelectedItems(
                    activity.immunizationAdapter.items.map {
                        it.name
                    }
                )
            }
        }
    }

    /**
     * The payload must be a MedicalConditionEntity, or the cast throws.
     */
    override fun invoke(p1: Any?) = updateSelections(p1 as MedicalConditionEntity)
}
