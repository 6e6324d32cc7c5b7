/*
 * Turns view-model results into screen updates, with one callback object per result kind chosen by
 * caseIndex. invoke casts the payload and passes it to onLoaded, onMessage or onError, and each of
 * those branches on the same index again. The screen state lives on the fragment (followedIds,
 * students, selectedStudent, the adapter and the binding), so every callback reads and writes it
 * directly and returns nothing. Receiving a student profile or a non-empty children list calls
 * viewModel.loadActivities, and that result comes back through cases 0 to 2.
 */
package app.extracurricular

import app.functional.OneArgFunction
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.extracurricular.RegisteredExtracurricularResponse
import display.DisplayUtils
import viewext.hide
import viewext.setLayoutHeight
import viewext.show

/**
 * caseIndex groups are 0 to 2 for the followed list, 3 to 5 for a single profile and 6 to 8 for
 * the children list; invoke treats any index outside 0 to 7 like 8.
 */
class ExtracurricularCallback(private val caseIndex: Int, private val fragment: ExtracurricularFragment) : OneArgFunction {

    /** The order the compiled state collectors pass the arguments in. */
    constructor(fragment: ExtracurricularFragment, caseIndex: Int) : this(caseIndex, fragment)

    /**
     * Each payload is cast to the type its index expects, so a payload of another type throws
     * ClassCastException. Cases with the same payload type share a helper, and the helper branches
     * on caseIndex again to tell them apart.
     */
    override fun invoke(p1: Any?) {
        when(caseIndex){
            0 -> onLoaded(p1 as List<*>)
            1 -> onMessage(p1 as String)
            2 -> onError(p1 as HttpException)
            3 -> {
                val item = p1 as ProfileStudentResponse
                // Cleared before the new load so ids from the previously shown student do not
                // carry over; case 0 refills them when the new list arrives.
                fragment.followedIds.clear()
                fragment.showStudentInfo(item)
                fragment.selectedStudent = item
                // Both ids go through toString, so a missing institution is sent as the text
                // "null".
                fragment.viewModel.loadActivities(item.id.toString(),item.institution?.id.toString())
            }
            4 -> onMessage(p1 as String)
            5 -> onError(p1 as HttpException)
            // Case 6 goes to onLoaded's else branch, which handles the parent's children.
            6 -> onLoaded(p1 as List<*>)
            7 -> onMessage(p1 as String)
            else -> onError(p1 as HttpException)
        }
    }

    private fun onLoaded(list: List<*>) {
        when(caseIndex){
            0 -> {
                val binding = fragment.binding
                // Only this success path hides the spinner itself; the empty and failure paths
                // rely on updateEmptyState(true) to hide it.
                binding.spinKitProgress.hide()
                binding.rvFollowedExtracurricular.show()
                // An empty list only shows the empty state, and followedIds and the adapter keep
                // whatever the previous load left in them.
                if(list.isEmpty()) fragment.updateEmptyState(true)
                else {
                    fragment.updateEmptyState(false)
                    fragment.followedIds.clear()
                    // Ids are stored as text, and an entry with a null extracurricular adds
                    // "null".
                    fragment.followedIds.addAll((list as List<RegisteredExtracurricularResponse>).map { it.extracurricular?.id.toString() })
                    fragment.adapter.setItems(list)
                }
            }
            else -> {
                val binding = fragment.binding
                // Worked example: at densityDpi 480 the factor is 480 / 160 = 3.0, so the 172 dp
                // banner becomes 516 px.
                val screenHeight = 172
                val density = DisplayUtils.getDisplayMetrics(
                    6531868293409380194L, fragment.requireContext(), 6532058856813336418L
                ).densityDpi
                // banner height in dp converted to pixels
                binding.overlayBannerExtracurricular.setLayoutHeight((density / 160f * screenHeight).toInt())
                // Only students whose status equals the decrypted value are kept. If none match,
                // nothing is loaded, the earlier selection stays and the empty state shows.
                fragment.students = (list as List<ProfileStudentResponse>).filter { it.statusStudent == ViewUtils.decryptString(6531868207510034274L) }
                // The first matching student becomes the default selection, as in case 3, but
                // followedIds is not cleared here.
                if(fragment.students.isNotEmpty()) {
                    fragment.viewModel.loadActivities(fragment.students.first().id.toString(),fragment.students.first().institution?.id.toString())
                    fragment.showStudentInfo(fragment.students.first())
                    fragment.selectedStudent = fragment.students.first()
                } else {
                    fragment.updateEmptyState(true)
                }
            }
        }
    }

    /**
     * Case 2 also drops followedIds, because the followed list is now unknown. Case 5 only shows
     * the empty state. Any other index shrinks the banner to 70 dp (210 px at densityDpi 480)
     * before showing the empty state.
     */
    private fun onError(e : HttpException){
        when(caseIndex){
            2 -> {
                fragment.followedIds.clear()
                fragment.updateEmptyState(true)
            }
            5 -> {
                fragment.updateEmptyState(true)
            }
            else -> {
                val binding = fragment.binding
                val screenHeight = 70
                val density = DisplayUtils.getDisplayMetrics(
                    6531867816668010338L, fragment.requireContext(), 6532058856813336418L
                ).densityDpi
                binding.overlayBannerExtracurricular.setLayoutHeight((density / 160f * screenHeight).toInt())
                fragment.updateEmptyState(true)
            }
        }
    }

    /**
     * Cases 1 and 4 only show the empty state. Any other index, 7 from the children flow, first
     * shrinks the banner to 70 dp, which is 210 px at densityDpi 480.
     */
    private fun onMessage(s : String){
        when(caseIndex){
            1 -> {
                fragment.updateEmptyState(true)
            }
            4 -> {
                fragment.updateEmptyState(true)
            }
            else -> {
                val binding = fragment.binding
                val screenHeight = 70
                val density = DisplayUtils.getDisplayMetrics(
                    6531868040006309730L, fragment.requireContext(), 6532058856813336418L
                ).densityDpi
                binding.overlayBannerExtracurricular.setLayoutHeight((density / 160f * screenHeight).toInt())
                fragment.updateEmptyState(true)
            }
        }
    }
}
