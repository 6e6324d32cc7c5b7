package lanvalia

import app.ui.actions.ViewNoOpAction
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown

/** The no-op view actions LanvaLiaCallback hands to INoOpView for a load error and a load failure. */
internal val ViewNoOpAction.Companion.ERROR_MESSAGE: ViewNoOpAction
    get() = VIEW_ACTION_0

internal val ViewNoOpAction.Companion.FAILURE: ViewNoOpAction
    get() = VIEW_ACTION_1

/** The dropdown's items (setItems), as the level-list callback assigns them. */
internal var CustomDropdown.items: List<String>
    get() {
        val list = findViewById<android.widget.AutoCompleteTextView>(com.dalrevo.educationalapp.android.R.id.autoCompleteTextView).adapter
        return if (list == null) emptyList() else (0 until list.count).map { list.getItem(it).toString() }
    }
    set(value) = setItems(value.toMutableList())
