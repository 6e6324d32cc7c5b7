/*
 * Handles results for the student achievement detail screen, with index choosing the role. Index 1
 * takes a ProfileStudentResponse, sets the loading and empty states, stores the response as the
 * current student data and pushes its achievements into the adapter through a computed diff. Index
 * 0 opens the achievement edit screen with a message. Index 2 and any higher index hide both views
 * and show the not-found state. All branches return Unit.
 */
package norravex

import app.functional.OneArgFunction
import app.layout.LayoutUtils
import app.remote.state.ListDiffCallback
import app.viewutil.hide
import app.viewutil.show
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.achievement.DetailAchievementStudentDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.dalbeNex.EditProfileStudentAchievementDataActivity
import kotlin.jvm.internal.Lambda

class NorraVexLambda(
    val activity: DetailAchievementStudentDataActivity, val index: Int
) : OneArgFunction, Lambda<Any?>(1) {

    /**
     * Index 0 starts the edit screen with the stored student data and the message; any other
     * index, which means 2 when called from invoke, treats the message as a failure.
     */
    fun onMessage(message: String) {
        when (index) {
            0 -> {
                EditProfileStudentAchievementDataActivity.start(
                    activity,
                    activity.mCurrentStudentData,
                    message,
                    true
                )
            }

            else -> {
                activity.apply {
                    binding.loadingView.hide()
                    binding.recyclerView.hide()
                    hideLoading()
                    dataNotFound()
                }
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> onMessage(value as String)

            1 -> {
                (value as ProfileStudentResponse).let { response ->
                    activity.apply {
                        binding.loadingView.hide()
                        binding.recyclerView.show()
                        // A null or empty prestations list shows not-found; otherwise
                        // dataNotFound(false) clears that state.
                        if (response.prestations.isNullOrEmpty()){
                            dataNotFound()
                        } else {
                            dataNotFound(false)
                        }
                        mCurrentStudentData = response
                        // Achievements are turned into strings, and null prestations give an empty
                        // list.
                        val newItems = response.prestations?.map { it.toString() } ?: emptyList()
                        val items = achievementStudentDataAdapter.items
                        // The diff is worked out first, while items still holds its old contents;
                        // only then are the new items appended and the updates dispatched to the
                        // adapter.
                        val diffResult = LayoutUtils.calculateDiff(
                            ListDiffCallback(items, newItems),
                            6531780886529939298L,
                            items
                        )
                        items.addAll(newItems)
                        diffResult.dispatchUpdatesTo(achievementStudentDataAdapter)
                    }
                }
            }

            2 -> onMessage(value as String)

            else -> {
                (value as HttpException).let {
                    activity.apply {
                        binding.loadingView.hide()
                        binding.recyclerView.hide()
                        hideLoading()
                        dataNotFound()
                    }
                }
            }
        }
        return Unit
    }
}
