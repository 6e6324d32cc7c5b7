package app.documents2

import androidx.recyclerview.widget.RecyclerView
import app.parentdocument.adapter.DocumentAdapter as ParentDocumentAdapter
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem

/**
 * One click action shared by two adapters. Id 0 casts to DocumentAdapter and calls secondaryHandler (the picker-callback slot, as onFileSelected is the parent adapter's second); any
 * other id casts to the parent adapter and calls onFileSelected.
 */
class DocumentItemClick(
    private val adapter: RecyclerView.Adapter<*>,
    private val item: MainDocumentItem,
    private val position: Int,
    private val id: Int
) : app.functional.ZeroArgFunction {

    override fun invoke() {
        when (id) {
            0 -> {
                val documentAdapter = adapter as DocumentAdapter
                documentAdapter.secondaryHandler?.invoke(item, position)
            }
            else -> {
                val parentAdapter = adapter as ParentDocumentAdapter
                parentAdapter.onFileSelected?.invoke(item, position)
            }
        }
    }
}
