/*
 * Serves as one callback class for the prospective-student list screen, with index choosing what
 * each instance does. Instances 1 to 3 handle a loaded list, an empty result and an HTTP error.
 * Instance 4 maps a tapped category key to a ListCategory, instance 0 yields a response's
 * generation time, and 5 and above open a student screen through openStudentForm. Each branch
 * casts value to the type its role expects, so any other type throws ClassCastException. Every
 * branch except 0 returns Unit.
 */
package app.prospective

import app.functional.OneArgFunction
import app.ui.adapters2.ListCategory
import app.ui.adapters2.SortOrder
import com.dalrevo.educationalapp.android.core.data.model.CategoryModel
import com.dalrevo.educationalapp.android.core.data.model.entities.prospectiveStudent.ProspectiveStudentEntity
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective.ProspectiveStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.dashboardStudentData.DashboardStudentDataActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list.ListProspectiveStudentActivity
import kotlin.jvm.internal.Lambda

import app.viewutil.ViewUtils
class ProspectiveStudentListLambda(
    val activity: ListProspectiveStudentActivity, val index: Int
) : OneArgFunction,
    Lambda<Any?>(1) {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                (value as ProspectiveStudentResponse).generateAt.let { responseAt ->
                    if (activity.viewModel.filter != SortOrder.FIRST) {
                        // When the filter is not SortOrder.FIRST, the time is returned as trimmed
                        // text, and a null time becomes the text null; with FIRST, the raw value
                        // is returned unchanged.
                        return "$responseAt".trim()
                    } else {
                        return responseAt
                    }
                }
            }

            // Both items and allItems receive the same list before rendering; categories are built
            // after that, and the loading view is hidden last.
            1 -> {
                (value as List<ProspectiveStudentResponse>).let { students ->
                    activity.apply {
                        viewModel.items = students
                        viewModel.allItems = students
                        renderListProspectiveStudent(students)
                        initCategoryList()
                        hideLoading()
                    }
                }
            }

            2 -> {
                activity.dataNotFound(showDataNotFound = true)
            }

            // The exception is only cast and never read, so an HTTP error shows the same not-found
            // state as branch 2.
            3 -> {
                (value as HttpException).let {
                    activity.dataNotFound(showDataNotFound = true)
                }
            }

            // The key is compared with four decoded strings in turn; a key that matches none
            // returns Unit early, and handleCategoryClick is not called.
            4 -> {
                (value as CategoryModel).key.let { key ->
                    val list = when (key) {
                        ViewUtils.decryptString(6532176998478747490L) -> ListCategory.THIRD
                        ViewUtils.decryptString(6532177080083126114L) -> ListCategory.FIRST
                        ViewUtils.decryptString(6532177024248551266L) -> ListCategory.SECOND
                        ViewUtils.decryptString(6532177062903256930L) -> ListCategory.FOURTH
                        else -> return Unit
                    }
                    activity.handleCategoryClick(list)
                }
            }

            5 -> {
                // Only index 5 goes through the form-status check inside openStudentForm; every
                // higher index reaches its else branch and always opens the dashboard.
                openStudentForm(value as ProspectiveStudentResponse)
            }

            else -> openStudentForm(value as ProspectiveStudentResponse)
        }
        return Unit
    }

    /**
     * Opens the next screen for the tapped response. Ids are passed as string templates, so a null
     * field or a null formRegistrationDetail becomes the text null instead of failing.
     */
    fun openStudentForm(data: ProspectiveStudentResponse){
        data.apply {
            when (index) {
                5 -> {
                    // With index 5, the dashboard opens only when formStatus equals the decoded
                    // value; any other status, including null, goes to the completion form.
                    if (formStatus == ViewUtils.decryptString(6532176929759270754L)) {
                        formRegistrationDetail.let { detail ->
                            DashboardStudentDataActivity.openStudentData(
                                activity,
                                "$formId",
                                "$studentId",
                                "$studentName",
                                "${detail?.id}",
                                formStatus.toString(),
                                "$levelId",
                                "${detail?.categoryTarif}"
                            )
                        }
                    } else {
                        // Copies the response fields into a ProspectiveStudentEntity, and
                        // categoryTariff takes the detail's id as text.
                        formRegistrationDetail.let { detail ->
                            val data = ProspectiveStudentEntity(
                                formId = formId,
                                studentId = studentId,
                                formNumber = formNumber,
                                formStatus = formStatus,
                                categoryTariff = "${detail?.id}",
                                levelName = levelName,
                                levelId = levelId,
                                program1 = program1,
                                program2 = program2,
                                school1 = schoolDestination1,
                                school2 = schoolDestination2,
                                class1 = classDestination1,
                                class2 = classDestination2
                            )
                            // Opens the completion form as a new entry, not an edit, with
                            // isFormStatus false.
                            CompleteProspectiveStudentDataActivity.open(
                                activity, data, isFormStatus = false, isEdit = false
                            )
                        }
                    }
                }

                else -> {
                    // Makes the same dashboard call as the matching-status case above; the
                    // template on formStatus gives the same text as toString, including for null.
                    formRegistrationDetail.let { detail ->
                        DashboardStudentDataActivity.openStudentData(
                            activity,
                            "$formId",
                            "$studentId",
                            "$studentName",
                            "${detail?.id}",
                            "$formStatus",
                            "$levelId",
                            "${detail?.categoryTarif}"
                        )
                    }
                }
            }
        }
    }

}
