/*
 * Wraps one call to CommonUtils.uploadFile as a suspend lambda that takes a CoroutineScope. The
 * call receives the activity, the file held in the Ref and a PageJpegWriter built from the integer
 * pair and the constant 9.
 */
package app.portfolio.callbacks

import app.permit.application.PageJpegWriter
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Uploads the file held by [extraRecoverCause] for the given activity. */
class UploadFileCoroutine(
    val id: UploadPortfolioDocumentActivity,
    val extraRecoverCause: Ref.ObjectRef<File>,
    val continuation: kotlin.Pair<Int, Int>
) : suspend (CoroutineScope) -> Any? {

    /**
     * The Ref is read when the coroutine runs, not when this object is built, so the file assigned
     * most recently is the one uploaded; a null element makes the cast throw.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        CommonUtils.uploadFile(
            id,
            extraRecoverCause.element as File,
            PageJpegWriter(continuation, 9)
        )
}
