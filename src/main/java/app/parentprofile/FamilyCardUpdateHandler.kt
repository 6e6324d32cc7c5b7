/*
 * Sends a family card update response to handleResponse, with callbacks 3, 4 and 5 for success,
 * error text and HTTP error; success opens the update dialog. ActivityExtraLookup case 2 shows
 * loading.
 */
package app.parentprofile

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editFamilyCard.EditProfileParentFamilyCardActivity

internal class FamilyCardUpdateHandler (

  private val activity: EditProfileParentFamilyCardActivity
) {

  suspend fun handle(response: ApiResponse<*>) {

    activity.handleResponse(
      response,
      FamilyCardCallbacks(
        activity = activity,
        callbackIndex = 3
      ),
      FamilyCardCallbacks(
        activity = activity,
        callbackIndex = 4
      ),
      FamilyCardCallbacks(
        activity = activity,
        callbackIndex = 5
      ),
      ActivityExtraLookup(
        activity = activity,
        caseIndex = 2
      )
    )

  }

}
