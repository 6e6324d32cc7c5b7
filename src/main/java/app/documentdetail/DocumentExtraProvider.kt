package app.documentdetail

import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.document.DetailDocumentStudentDataActivity

/**
 * Supplies values for document detail loading.
 *
 * With index `0` it displays the loading UI; otherwise it returns the string
 * extra passed into the activity.
 *
 * @property activity The hosting [DetailDocumentStudentDataActivity] instance.
 * @property index Selects which of the two values this instance supplies.
 */
class DocumentExtraProvider(
    private val activity: DetailDocumentStudentDataActivity,
    private val index: Int
) : () -> Any? {

    /**
     * Index 0 returns whatever showLoading returns. Any other index reads the string extra whose
     * key comes from ViewUtils.decryptString.
     */
    override fun invoke(): Any? = with(activity) {
        when (index) {
            0 -> showLoading()
            else -> getStringExtra(ViewUtils.decryptString(6531771811264042850))
        }
    }

}
