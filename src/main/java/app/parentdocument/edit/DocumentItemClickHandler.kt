/*
 * Backs three click callbacks chosen by kind: kind 0 previews a document image, kind 1 asks to
 * confirm deleting a document, and any other kind writes a chosen pair of scholarship years. For
 * kinds 0 and 1, invoke takes the item first and the index second and forwards them to
 * onItemClicked in the reverse order. The activity and adapter fields are cast per kind, so in the
 * year case adapter must hold an EditScholarshipDataBinding and activity an
 * EditProfileStudentScholarshipDataActivity.
 */
package app.parentdocument.edit

import app.databinding.EditScholarshipDataBinding
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem
import com.dalrevo.educationalapp.android.modules.ui.preview.image.ImagePreviewActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument.EditProfileParentOtherDocumentActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editScholarship.EditProfileStudentScholarshipDataActivity
import app.ui.BaseActivity
import app.util.CommonUtils
import app.viewutil.ViewUtils
import document.OtherDocumentAdapter
import app.editdocument.NoOpViewLambda
import app.handlers.DispatchHandler
import kotlin.jvm.internal.Lambda
import app.functional.TwoArgFunction

/**
 * Handles clicks on document items (open image or delete) and the scholarship year selection.
 */
class DocumentItemClickHandler(
    val activity: BaseActivity<*>,
    val adapter: Any,
    val kind: Int
) : Lambda<Any?>(2), TwoArgFunction {

    /**
     * Both branches first record on the activity which adapter group holds the item
     * (m_iCurrentPosition) and the given index (m_iCurrentSubPosition).
     */
    fun onItemClicked(index: Int, item: MainDocumentItem) {
        when (kind) {
            0 -> {
                val a = activity as EditProfileParentOtherDocumentActivity
                val adp = adapter as OtherDocumentAdapter
                a.m_iCurrentPosition = adp.indexOfGroupContaining(item)
                a.m_iCurrentSubPosition = index
                val imageUrl = item.docUrl.toString()
                val filesList = listOf(imageUrl)
                // The preview gets a one-element list holding the item's docUrl as a string.
                ImagePreviewActivity.launch(0, a, filesList)
            }
            else -> {
                val a = activity as EditProfileParentOtherDocumentActivity
                val adp = adapter as OtherDocumentAdapter
                a.m_iCurrentPosition = adp.indexOfGroupContaining(item)
                a.m_iCurrentSubPosition = index
                // Only the delete path also keeps the item itself in m_iCurrentSubDocument.
                a.m_iCurrentSubDocument = item
                val title = a.getString(R.string.confirm)
                val message = a.getString(R.string.are_you_sure_you_want_to_delete_this_data)
                val subMessage = a.getString(R.string.make_sure_the_deleted_data_is_no_longer_needed)
                val positive = a.getString(R.string.yes_sure)
                val negative = a.getString(R.string.canceled)
                val iconRes = R.drawable.ic_lucide_info
                val density = a.getResources().getDisplayMetrics()
                val densityInt = density.densityDpi
                val density2 = a.getResources().getDisplayMetrics()
                val densityInt2 = density2.densityDpi
                // Confirming hands the activity and item to DispatchHandler with code 7; the
                // dialog is built as cancelable.
                CommonUtils.showCustomDialog(
                    a, title, message, subMessage,
                    isCancelable = true,
                    positiveText = positive,
                    negativeText = negative,
                    icon = iconRes,
                    onPositiveClick = DispatchHandler(7, a, item),
                    onNegativeClick = NoOpViewLambda.NO_OP_10
                )
            }
        }
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any = Unit.also {
        when (kind) {
            0 -> {
                val item = arg1 as MainDocumentItem
                val index = arg2 as Number
                onItemClicked(index.toInt(), item)
            }
            1 -> {
                val item = arg1 as MainDocumentItem
                val index = arg2 as Number
                onItemClicked(index.toInt(), item)
            }
            else -> {
                // Both arguments arrive as Numbers and are narrowed with toInt before being stored
                // as firstYear and secondYear.
                val year1 = (arg1 as Number).toInt()
                val year2 = (arg2 as Number).toInt()
                val a = activity as EditProfileStudentScholarshipDataActivity
                a.firstYear = year1
                a.secondYear = year2
                // The dropdown text is the first year, a separator string, then the second year;
                // for 2023 and 2024 it starts with 2023 and ends with 2024.
                val year1OverYear2 = year1.toString() + ViewUtils.decryptString(6531692912714815330L) + year2
                val b = adapter as EditScholarshipDataBinding
                b.dropdownScholarshipYear.setText(year1OverYear2)
            }
        }
    }
}
