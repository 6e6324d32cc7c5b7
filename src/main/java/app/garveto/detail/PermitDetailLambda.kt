/*
 * Zero-argument callbacks for DetailGarveToActivity. The load path passes index 1 to show the
 * spinner, and the refresh path passes 2 to veil the placeholder that refresh success later
 * unveils. Index 0 reads the GarveToResponse stored under PERMIT_APPLICATION.
 */
package app.garveto.detail

import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.garveTo.GarveToResponse
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.detail.DetailGarveToActivity
import kotlin.jvm.internal.Lambda

/**
 * Index 0 returns the parcelable response extra, possibly null. Index 1 shows loading, and any
 * other index veils the loading placeholder.
 */
class PermitDetailLambda(
    val activity: DetailGarveToActivity,
    val caseIndex: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val KEY = DetailGarveToActivity.PERMIT_APPLICATION
                return activity.getParcelable(KEY, GarveToResponse::class.java)
            }
            else -> {
                // Every non-zero index goes through runCaseAction, and its caller gets Unit rather
                // than null.
                runCaseAction()
                return Unit
            }
        }
    }

    /**
     * invoke never calls this with index 0, but a direct call with 0 would veil, like any index
     * other than 1.
     */
    fun runCaseAction() {
        when (caseIndex) {
            1 -> {
                activity.showLoading()
            }
            else -> {
                activity.binding.loadingPlaceholder.veil()
            }
        }
    }
}
