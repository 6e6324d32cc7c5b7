package app.garveto.detail

import android.content.Context
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.detail.DetailGarveToViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Members the permit detail's result handlers call.

/** CommonUtils.showCustomDialog under the parameter names of the one-button result dialog. */
@Suppress("UNUSED_PARAMETER")
internal fun CommonUtils.Companion.showCustomDialog(
    context: Context,
    titleText: String?,
    bodyText: String,
    topIconDrawableResId: Int,
    width: Int?,
    isDismissable: Boolean,
    callToActionButtonText: String?,
    callToActionButtonOnClick: (Any) -> Unit,
    type: (Any?) -> Unit
) = instance.showCustomDialog(
    context, titleText, bodyText, null, null, isDismissable, callToActionButtonText, null,
    topIconDrawableResId, { callToActionButtonOnClick(it ?: Unit) }, type
)

/** Cancels permit [id] (the dialog action of PermitDetailResultHandler). */
class PermitDetailActionCoroutine(
    private val id: String,
    private val viewModel: DetailGarveToViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.cancelGarveTo(id)
}
