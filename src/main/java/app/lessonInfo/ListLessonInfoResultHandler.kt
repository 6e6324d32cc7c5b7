/*
 * Handles list results and item taps for the lesson information screen. On success, it compares
 * the adapter's current items with the new announcements, adds the new ones to that same list, and
 * dispatches the changes to the adapter. Both error ids hide loading and show a message. Any other
 * id treats its argument as a tapped AnnouncementResponse and opens the detail screen with the
 * student, school and announcement ids.
 */
package app.lessonInfo

import app.remote.state.ListDiffCallback
import app.util.DiffUtils
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.announcement.AnnouncementResponse
import com.dalrevo.educationalapp.android.modules.ui.curriculum.lessonInfo.ListLessonInformationActivity
import com.dalrevo.educationalapp.android.modules.ui.curriculum.lessonInfo.detail.DetailLessonInformationActivity

// callId 0-2 handle the list response (success, error, network error); any other id opens an item
class ListLessonInfoResultHandler
    (val activity: ListLessonInformationActivity, val callId: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val networkErrorFn = activity
        when (this.callId) {
            0 -> {
                // Success - update announcements list
                val announcements = p1 as List<AnnouncementResponse>

                // Hide loading first
                networkErrorFn.hideLoading();

                // Update adapter with new announcements through a diff
                val adapterFn = networkErrorFn.listLessonInformationAdapter
                val listFn = adapterFn.items
                // The diff is taken before addAll changes listFn, because the callback is handed
                // the same list object that gets modified next.
                val diffResult = DiffUtils.calculateDiff(
                    ListDiffCallback(listFn, announcements),
                    6531364377781442402L,
                    listFn
                )
                // New announcements are appended to the adapter's own item list. Existing items
                // are not cleared first.
                listFn.addAll(announcements)
                // Dispatching after addAll lets the adapter apply the changes over the already
                // updated items.
                diffResult.dispatchUpdatesTo(adapterFn)
            }
            1 -> {
                // Error from API
                val e = p1 as String
                networkErrorFn.hideLoading();
                networkErrorFn.showError(e)
            }
            2 -> {
                val e = p1 as HttpException
                networkErrorFn.hideLoading();
                // A null message becomes the text "null" through toString().
                networkErrorFn.showError(e.message.toString())
            }
            else -> {
                // Open the lesson information detail
                val e = p1 as AnnouncementResponse
                // All three ids are passed as strings. A null studentId, schoolId or item id
                // becomes "null".
                DetailLessonInformationActivity.start(
                    networkErrorFn,
                    networkErrorFn.studentId.toString(),
                    networkErrorFn.schoolId.toString(),
                    e.id.toString()
                )
            }
        }
    }
}
