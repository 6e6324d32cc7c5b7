package app.editdocument

import app.parentdocument.adapter.DocumentAdapter
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem

/** Replaces the rows of the parent-document adapter (DocumentResponseHandler's fetch result). */
internal fun DocumentAdapter.updateItems(list: List<MainDocumentItem>) {
    items.clear()
    items.addAll(list)
    notifyDataSetChanged()
}
