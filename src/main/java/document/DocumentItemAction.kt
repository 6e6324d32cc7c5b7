/*
 * Routes a document item and its list position to the adapter's view or download listener,
 * choosing one by kind.
 */
package document

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem

class DocumentItemAction(private val listeners: OtherDocumentAdapter, private val kind: Int) : app.functional.TwoArgFunction {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val item = p1 as MainDocumentItem
        val position = p2 as Int
        // Kind 0 views and any other kind downloads; a null listener makes the call do nothing.
        when (kind) {
            0 -> listeners.onViewListener?.invoke(item, position)
            else -> listeners.onDownloadListener?.invoke(item, position)
        }
        return kotlin.Unit
    }
}
