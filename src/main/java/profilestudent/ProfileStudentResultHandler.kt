/*
 * Handles the outcomes on the student profile list screen, one instance per outcome chosen by
 * caseId: opening a student's detail, filling the list, or showing an error. The adapter factory
 * supplies id 0 as the item listener, and the load coroutine supplies ids 1 to 3.
 */
package profilestudent

import android.content.Intent
import androidx.recyclerview.widget.DiffUtil
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.ProfileStudentDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.DetailProfileStudentDataActivity
import app.remote.state.ListDiffCallback
import viewutil.gone
import viewutil.visible

// caseId 0: student item click, 1: list loaded, 2: error message, else: HTTP failure
import app.viewutil.ViewUtils
import app.functional.OneArgFunction
class ProfileStudentResultHandler(
    private val activity: ProfileStudentDataActivity,
    private val caseId: Int
): OneArgFunction {
    override fun invoke(p1: Any?) {
        when(caseId){
            0 -> {
                val res = p1 as ProfileStudentResponse
                val intent = Intent(activity, DetailProfileStudentDataActivity::class.java)
                // The clicked response is passed to the detail screen as an intent extra, under a
                // key from ViewUtils.decryptString.
                intent.putExtra(ViewUtils.decryptString(6531775874303104866L), res)
                activity.startActivity(intent)
            }

            1 -> {
                val res = p1 as List<ProfileStudentResponse>
                activity.binding.recyclerView.visible()
                activity.binding.progressBar.gone()
                // An empty list still shows the recycler view but flags no data. Any other size
                // clears that flag with dataNotFound(false).
                if (res.isEmpty()){
                    activity.dataNotFound()
                }else{
                    activity.dataNotFound(false)
                }
                activity.listStudentAdapter.apply {
                    val diff = ListDiffCallback(items, res)
                    val diffResult = DiffUtil.calculateDiff(diff)
                    // addAll appends res after the items already held, so earlier entries stay.
                    // The diff was computed before this append, and notifyDataSetChanged then also
                    // rebinds every row.
                    items.addAll(res)
                    diffResult.dispatchUpdatesTo(this)
                    notifyDataSetChanged()
                }
            }

            2 -> {
                val res = p1 as String
                activity.binding.recyclerView.gone()
                activity.binding.progressBar.gone()
                activity.showError(res)
                activity.dataNotFound()
            }

            else -> {
                // Both error branches hide the list and the progress bar and flag no data. This
                // one shows the exception message, or "null" if it has none.
                val err = p1 as HttpException
                activity.binding.recyclerView.gone()
                activity.binding.progressBar.gone()
                activity.showError(err.message.toString())
                activity.dataNotFound()
            }
        }
    }

}
