/*
 * Routes one value from the permit list screen to an action chosen by kind. Kinds 0 and 1 open the
 * detail screen for a GarveToResponse, kind 2 returns an item's requestedAt value, and kinds 3 and
 * 4 store a loaded list in the activity's view model. Every higher kind turns a clicked
 * CategoryModel into a CategoryFilter. Each kind casts its argument to the type it expects, so a
 * value of another type throws ClassCastException, and every kind except 2 returns Unit.
 */
package app.garveto.list

import android.view.View
import app.functional.OneArgFunction
import app.garveto.detail.PermitDetailNavigator
import app.ui.adapters2.CategoryFilter
import app.ui.adapters2.SortOrder
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.core.data.model.CategoryModel
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.garveTo.GarveToResponse
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list.ListGarveToActivity
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list.renderListGarveTo

class GarveToCallback(
    private val activity: ListGarveToActivity,
    private val kind: Int
) : OneArgFunction {

    private fun openDetail(response: GarveToResponse) {
        PermitDetailNavigator.openDetail(activity, response)
    }

    /**
     * Only kind 3 fills permitItems and then builds the category list, its RecyclerView and the
     * rendered rows. Any other kind, including 4, casts each item to ProfileStudentResponse and
     * keeps only those whose statusStudent equals a fixed decrypted value.
     */
    private fun applyLoadedList(items: List<Any?>) {
        when (kind) {
            3 -> {
                activity.viewModel.permitItems = items as List<GarveToResponse>
                activity.initCategoryList()
                activity.setupRecyclerViewCategory()
                activity.renderListGarveTo(items)
                // The loaded list makes the screen usable: adding a permit and searching.
                activity.binding.addPermitButton.visibility = View.VISIBLE
                activity.binding.searchLayout.visibility = View.VISIBLE
            }
            else -> {
                activity.viewModel.filteredItems = items
                    .filter {
                        (it as ProfileStudentResponse).statusStudent ==
                            ViewUtils.decryptString(6531901557931087714L)
                    }
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                openDetail(value as GarveToResponse)
                return Unit
            }
            1 -> {
                openDetail(value as GarveToResponse)
                return Unit
            }
            2 -> {
                val item = value as GarveToResponse
                // When uiState is anything but SortOrder.a, the date comes back as a trimmed
                // String. With SortOrder.a the raw requestedAt object comes back, so the caller
                // receives a different type depending on the order.
                return if (activity.viewModel.uiState != SortOrder.a) {
                    item.requestedAt.toString().trim()
                } else {
                    item.requestedAt
                }
            }
            3 -> {
                val list = value as List<Any?>
                applyLoadedList(list)
                return Unit
            }
            4 -> {
                val list = value as List<Any?>
                applyLoadedList(list)
                return Unit
            }
            else -> {
                val category = value as CategoryModel
                // The return in the else arm leaves invoke before handleCategoryClick runs, so a
                // key that matches none of the five decrypted strings is ignored.
                activity.handleCategoryClick(
                    when (category.key) {
                        ViewUtils.decryptString(6531901257283376994L) ->
                            CategoryFilter.b
                        ViewUtils.decryptString(6531901274463246178L) ->
                            CategoryFilter.a
                        ViewUtils.decryptString(6531901115549456226L) ->
                            CategoryFilter.d
                        ViewUtils.decryptString(6531901192858867554L) ->
                            CategoryFilter.c
                        ViewUtils.decryptString(6531901154204161890L) ->
                            CategoryFilter.e
                        else -> return Unit
                    }
                )
                return Unit
            }
        }
    }
}
