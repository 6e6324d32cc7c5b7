/*
 * One callback class whose mode decides how a value from the activity is treated. FetchHandler
 * uses modes 4 to 6, SyncHandler 7 to 9, RefreshHandler 10 to 12, and modes 0 to 3 handle category
 * keys and single portfolio responses. Each mode casts its argument to the type it expects, so a
 * value of another type throws ClassCastException. Success paths update the activity's views, its
 * selected student and the view model's portfolio list, or launch another portfolio screen; error
 * paths end in dataNotFound.
 */
package app.ui.portfolio

import adapters.FilterOption as ViewKind
import app.viewutil.ViewUtils.decryptString
import app.viewutil.setImageSize
import app.viewutil.show
import com.dalrevo.educationalapp.android.core.data.model.CategoryModel
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.PortfolioResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.DetailPortfolioActivity
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentActivity
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.list.ListPortfolioActivity

class PortfolioResultHandler(
    private val activity: ListPortfolioActivity,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * The when below dispatches once on mode; the private helpers branch on mode a second time to
     * pick their variant.
     */
    override fun invoke(p1: Any?) {
        when(mode) {
            0 -> {
                // The key is compared with five decrypted strings in turn, and the first match
                // picks the ViewKind value passed on.
                val item = p1 as CategoryModel
                // Unknown keys leave the current category untouched
                val type = when(item.key) {
                    decryptString(6532101986874922850L) -> ViewKind.THIRD
                    decryptString(6532102004054792034L) -> ViewKind.FIRST
                    decryptString(6532101913860478818L) -> ViewKind.SECOND
                    decryptString(6532101849435969378L) -> ViewKind.FIFTH
                    decryptString(6532101888090675042L) -> ViewKind.FOURTH
                    else -> return
                }

                activity.handleCategoryClick(type)
            }
            // Modes 1, 2 and 3 share one handler, which decides by mode which screen to launch.
            1 -> handlePortfolioResponse(p1 as PortfolioResponse)
            2 -> handlePortfolioResponse(p1 as PortfolioResponse)
            3 -> handlePortfolioResponse(p1 as PortfolioResponse)
            4 -> handleStudentList(p1 as List<*>)
            5 -> onErrorMessage(p1 as String)
            6 -> onError(p1 as HttpException)
            // Sync success: loading is hidden and the content views are shown again, after
            // PortfolioLoadAction mode 1 hid them.
            7 -> {
                val item = p1 as ProfileStudentResponse

                activity.hideLoading()

                activity.binding.contentLayout.show()
                activity.binding.contentCard.show()

                // The selected student is stored before loading its portfolios, so later portfolio launches can
                // read its id.
                activity.mSelectedStudent = item
                val id = item.id.toString()

                activity.viewModel.loadPortfolios(id)
            }
            8 -> onErrorMessage(p1 as String)
            9 -> onError(p1 as HttpException)
            10 -> handleStudentList(p1 as List<*>)
            // Mode 12 and any mode number not listed fall into the else branch below and are cast
            // to HttpException.
            11 -> onErrorMessage(p1 as String)
            else -> onError(p1 as HttpException)
        }
    }

    /**
     * Mode 6 also hides loading because fetch mode 0 showed it; mode 9 only shows the no-data
     * state.
     */
    private fun onError(e: HttpException) {

        when(mode) {
            6 -> {
                activity.hideLoading()
                activity.dataNotFound()
            }
            9 -> {
                activity.dataNotFound()
            }

            else -> {
                // Converts dp to pixels: at 480 dpi the scale is 480 / 160 = 3, so 70 dp becomes
                // 210 px.
                val scale = activity.resources.displayMetrics.densityDpi.toFloat() / 160
                activity.binding.headerImage.setImageSize((70f * scale).toInt())
                activity.dataNotFound()

            }
        }
    }

    /**
     * Each branch reads mSelectedStudent with !!, so a launch throws NullPointerException if no
     * student has been selected.
     */
    private fun handlePortfolioResponse(response: PortfolioResponse) {

        when(mode) {
            1 -> {
                // The status is checked with separate ifs: two values open the document list, two
                // others open the detail screen, and any other status launches nothing.
                if(response.status == decryptString(6532101789306427234L)) {
                    ListPortfolioDocumentActivity.launch(
                        activity = activity,
                        permissionId = response.id.toString(),
                        studentId = activity.mSelectedStudent!!.id.toString(),
                        title = response.eventName.toString(),
                        status = response.status.toString()
                    )
                }

                if(response.status == decryptString(6532101763536623458L) ||
                    response.status == decryptString(6532101690522179426L)) {
                    DetailPortfolioActivity.launchDetail(
                        activity = activity,
                        response = response,
                        studentId = activity.mSelectedStudent!!.id.toString()
                    )
                }

                if(response.status == decryptString(6532101651867473762L)) {
                    ListPortfolioDocumentActivity.launch(
                        activity = activity,
                        permissionId = response.id.toString(),
                        studentId = activity.mSelectedStudent!!.id.toString(),
                        title = response.eventName.toString(),
                        status = response.status.toString()
                    )
                }
            }
            // Mode 2 opens the detail screen whatever the status is.
            2 -> {
                DetailPortfolioActivity.launchDetail(
                    activity = activity,
                    response = response,
                    studentId = activity.mSelectedStudent!!.id.toString()
                )
            }
            else -> {
                // Mode 3 opens the detail screen only for two status values; any other status does
                // nothing.
                if(response.status == decryptString(6532101570263095138L) ||
                    response.status == decryptString(6532101544493291362L)) {
                    DetailPortfolioActivity.launchDetail(
                        activity = activity,
                        response = response,
                        studentId = activity.mSelectedStudent!!.id.toString()
                    )
                }
            }
        }
    }

    /**
     * Uses the same mode split as onError: mode 5 also hides loading, mode 8 only shows no data,
     * and other modes first shrink the header to 70 dp.
     */
    private fun onErrorMessage(s: String) {
        when(mode) {
            5 -> {
                activity.hideLoading()
                activity.dataNotFound()
            }
            8 -> {
                activity.dataNotFound()
            }

            else -> {
                val scale = activity.resources.displayMetrics.densityDpi.toFloat() / 160
                activity.binding.headerImage.setImageSize((70f * scale).toInt())
                activity.dataNotFound()
            }
        }
    }

    /**
     * Mode 4 treats the list as portfolios and mode 10 as students. The casts are unchecked, so a
     * wrong element type fails only when an element is used.
     */
    private fun handleStudentList(k: List<*>) {

        when(mode) {
            4 -> {
                activity.hideLoading()

                @Suppress("UNCHECKED_CAST")
                val portfolios = k as List<PortfolioResponse>
                // The list is stored in the view model before both adapters are built from it.
                activity.viewModel.items = portfolios

                activity.renderCategoryAdapter(portfolios)
                activity.renderListPortfolioAdapter(portfolios)
            }
            else -> {
                val scale = activity.resources.displayMetrics.densityDpi.toFloat() / 160
                // A 172 dp header at 320 dpi gives a scale of 2, so 344 px.
                activity.binding.headerImage.setImageSize((172f * scale).toInt())

                activity.binding.studentCard.show()
                activity.binding.contentLayout.show()
                activity.binding.contentCard.show()

                @Suppress("UNCHECKED_CAST")
                val students = k as List<ProfileStudentResponse>
                // Only students whose statusStudent equals one decrypted value are kept.
                activity.mListStudent = students.filter { student ->
                    student.statusStudent == decryptString(6532100324722579298L)
                }

                // When no students match, nothing is selected and no portfolio load is
                // requested.
                if (activity.mListStudent.isNotEmpty()) {
                    // An earlier selection is reused without checking that it is still in the
                    // filtered list.
                    if (activity.mSelectedStudent != null) {
                        activity.setSelectedStudent(activity.mSelectedStudent!!)
                    } else {
                        activity.setSelectedStudent(activity.mListStudent.first())
                        activity.mSelectedStudent = activity.mListStudent.first()
                    }
                    // Requests portfolios for whichever student is selected after the branch
                    // above.
                    activity.viewModel.loadPortfolios(activity.mSelectedStudent!!.id.toString())
                }
            }
        }
    }
}
