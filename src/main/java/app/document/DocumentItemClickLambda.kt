/*
 * Forwards a two-argument callback to the parent adapter: index 0 calls onDocumentClick, and any
 * other index calls onDocumentLongClick.
 */
package app.document

import app.functional.TwoArgFunction
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem
import kotlin.jvm.internal.Lambda

class DocumentItemClickLambda(val parent: DocumentOthersAdapter, val index: Int) : TwoArgFunction,
    Lambda<Any?>(2) {

    @Suppress("NOTHING_TO_INLINE")
    inline fun MainDocumentItem.handle(position: Int) {
        when (index) {
            0 -> parent.onDocumentClick?.invoke(this, position)
            else -> parent.onDocumentLongClick?.invoke(this, position)
        }
    }

    /**
     * Casts first to MainDocumentItem and second to Number for the position, so other types throw
     * ClassCastException; a null handler on the adapter makes the call do nothing.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        (first as MainDocumentItem).handle((second as Number).toInt())
        return Unit
    }


}
