/*
 * Supplies a no-argument callback for the edit activity whose variant picks the job: 0 reads a
 * ParentDocumentDataResponse parcelable extra, 1 reads a string extra, and any other variant shows
 * the loading state and returns Unit. The response coroutines pass variants 2, 3 and 4 as their
 * loading callback.
 */
package app.parentdocument.edit

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document.ParentDocumentDataResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument.EditProfileParentOtherDocumentActivity
import app.viewutil.ViewUtils
import kotlin.jvm.internal.Lambda

/**
 * Reads the extras passed to the activity, or shows the loading state.
 */
class DocumentExtraProvider(
    val activity: EditProfileParentOtherDocumentActivity,
    val variant: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = when (variant) {
        0 -> {
            val key = ViewUtils.decryptString(6531802425790928738L)
            activity.getParcelable(key, ParentDocumentDataResponse::class.java)
        }
        1 -> {
            val key = ViewUtils.decryptString(6531802468740601698L)
            activity.getStringExtra(key)
        }
        2 -> invokeInternal()
        3 -> invokeInternal()
        else -> invokeInternal()
    }

    /**
     * Every branch calls showLoading, so variants 2, 3, 4 and beyond behave alike.
     */
    fun invokeInternal() {
        when (variant) {
            2 -> activity.showLoading()
            3 -> activity.showLoading()
            else -> activity.showLoading()
        }
        return
    }
}
