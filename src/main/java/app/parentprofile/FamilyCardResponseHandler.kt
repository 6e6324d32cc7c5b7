/*
 * Sends a family card fetch response to the activity's handleResponse, with callbacks 0, 1 and 2
 * for success, error text and HTTP error, plus ActivityExtraLookup case 1, which shows loading.
 */
package app.parentprofile

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editFamilyCard.EditProfileParentFamilyCardActivity

internal class FamilyCardResponseHandler (

  private val activity: EditProfileParentFamilyCardActivity
) {

  suspend fun handle(response: ApiResponse<*>) {

    activity.handleResponse(
      response,
      FamilyCardCallbacks(
        activity = activity,
        callbackIndex = 0
      ),
      FamilyCardCallbacks(
        activity = activity,
        callbackIndex = 1
      ),
      FamilyCardCallbacks(
        activity = activity,
        callbackIndex = 2
      ),
      ActivityExtraLookup(
        activity = activity,
        caseIndex = 1
      )
    )

  }

}
