package calvator

import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.calvaTor.EditProfileStudentPhysicsDataActivity

/**
 * Shows the loading UI (index `0`) or reads the [ProfileStudentResponse]
 * extra for the Physics edit screen.
 *
 * @property activity The host [EditProfileStudentPhysicsDataActivity] instance.
 * @property index Selects which of the two values this instance supplies.
 */
class PhysicsProfileLoader(
    private val activity: EditProfileStudentPhysicsDataActivity,
    private val index: Int
) : () -> Any? {
    /**
     * Index 0 shows loading. Any other index returns getParcelable's result for the decrypted key,
     * typed as ProfileStudentResponse.
     */
    override fun invoke(): Any? = with(activity) {
        when (index) {
            0 -> showLoading()
            else -> getParcelable(
                ViewUtils.decryptString(6531696468947736418),
                ProfileStudentResponse::class.java
            )
        }
    }
}
