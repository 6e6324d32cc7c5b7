package app.actions

import com.dalrevo.educationalapp.android.core.data.model.entities.studentActivity.FileAttachment
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity

/**
 * The confirm button of the upload screen's "delete this file" dialog ([kind] 28 is the only one
 * used): deletes [attachment] from the achievement.
 */
class AttachmentConfirmAction(
    val kind: Int,
    val activity: UploadPortfolioDocumentActivity,
    val attachment: FileAttachment,
) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? =
        activity.viewModel.deleteAttachment(activity.achievementId.toString(), attachment.id.toString())
}
