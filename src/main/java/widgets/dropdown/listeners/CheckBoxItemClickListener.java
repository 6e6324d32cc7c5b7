/*
 * Toggles a tapped row's entry in a CustomDropdownCheckBox's selectedItems list: an item that is
 * not yet in the list is appended, and one that is already in it is removed.
 */
package widgets.dropdown.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdownCheckBox;

import java.util.ArrayList;


import util.functional.Checks;
import app.viewutil.ViewUtils;

public final class CheckBoxItemClickListener implements AdapterView.OnItemClickListener {
    public final CustomDropdownCheckBox checkBox;

    public CheckBoxItemClickListener(CustomDropdownCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long j) {
        int i = CustomDropdownCheckBox.DEFAULT_INDEX;
        String decoded = ViewUtils.decryptString(6532041633994479458L);
        CustomDropdownCheckBox customDropdownCheckBox = this.checkBox;
        Checks.checkParameter(customDropdownCheckBox, decoded);
        // With an empty adapter the item falls back to a fixed string instead of indexing, so
        // get(position) is never called on an empty list.
        Object item = customDropdownCheckBox.adapter.items.isEmpty() ? ViewUtils.decryptString(6532084291609663330L) : customDropdownCheckBox.adapter.items.get(position);
        // Items equal to that fixed string are ignored, so neither the fallback nor a row matching
        // it changes the selection.
        if (Checks.isEqual(item, ViewUtils.decryptString(6532041603929708386L))) {
            return;
        }
        String str = (String) item;
        ArrayList arrayList = customDropdownCheckBox.selectedItems;
        // Toggle: tapping the same row twice, e.g. "A", first adds it and then removes it, leaving
        // the list as it was.
        if (!arrayList.contains(str)) {
            arrayList.add(str);
        } else {
            arrayList.remove(str);
        }
    }
}
