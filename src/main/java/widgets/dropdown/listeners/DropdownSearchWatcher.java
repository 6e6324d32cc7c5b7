/*
 * Filters a CustomDropdownCheckBox's list as the user types in its search field, and restores the
 * check marks of selected items on the ListView after each change. Empty text shows allItems;
 * other text shows the items that contain it, ignoring case. For lists of 50 or more items, a
 * query of one or two characters is ignored, leaving the list and its checks unchanged. Check
 * state is rebuilt from selectedItems after every reload, because clearChoices wipes it first.
 */
package widgets.dropdown.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AbsListView;
import android.widget.ListView;

import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdownCheckBox;

import app.ui.adapters2.CheckedItemsAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.text.StringsKt;


public final class DropdownSearchWatcher implements TextWatcher {
    public final ListView listView;
    public final CustomDropdownCheckBox checkBox;

    public DropdownSearchWatcher(ListView listView, CustomDropdownCheckBox checkBox) {
        this.listView = listView;
        this.checkBox = checkBox;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        AbsListView absListView = this.listView;
        // Early exit: typing "ab" into a 60-item list returns here with no change, while "abc"
        // continues.
        if (charSequence != null && charSequence.length() != 0 && charSequence.length() < 3 && this.checkBox.allItems.size() >= 50) {
            return;
        }
        // Choices are cleared before the adapter changes, because ListView keeps checked state by
        // position and the new list can move items to other positions.
        absListView.clearChoices();
        boolean isEmpty = true;
        // isEmpty stays true only for non-null text of length zero.
        if (charSequence == null || charSequence.length() != 0) {
            isEmpty = false;
        }
        CustomDropdownCheckBox customDropdownCheckBox = this.checkBox;
        if (isEmpty) {
            CheckedItemsAdapter checkedItemsAdapter = customDropdownCheckBox.adapter;
            ArrayList allItems = customDropdownCheckBox.allItems;
            checkedItemsAdapter.setItems(allItems);
            int size = allItems.size();
            for (int i4 = 0; i4 < size; i4++) {
                Object item = allItems.get(i4);
                // The check position comes from the adapter's lookup of the item rather than from
                // the loop index.
                int position = customDropdownCheckBox.adapter.getPosition(item);
                ArrayList selectedItems = customDropdownCheckBox.selectedItems;
                Object current = allItems.get(i4);
                if (!selectedItems.contains(current)) {
                    absListView.setItemChecked(position, false);
                } else {
                    absListView.setItemChecked(position, true);
                }
            }
            return;
        }
        // Large lists are only filtered once at least three characters are typed.
        if (customDropdownCheckBox.allItems.size() < 50 || (charSequence != null ? Integer.valueOf(charSequence.length()) : null).intValue() >= 3) {
            // Matching is a case-insensitive substring test: e.g. the query "an" keeps both "Plan"
            // and "CANDLE".
            String query = String.valueOf(charSequence);
            ArrayList source = customDropdownCheckBox.allItems;
            ArrayList filtered = new ArrayList();
            Iterator it = source.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (StringsKt.contains((String) next, query, true)) {
                    filtered.add(next);
                }
            }
            CheckedItemsAdapter filteredAdapter = customDropdownCheckBox.adapter;
            filteredAdapter.setItems(filtered);
            int filteredSize = filtered.size();
            // Only items in the filtered list get their checks restored; selected items outside
            // the filter stay in selectedItems unchanged.
            for (int i5 = 0; i5 < filteredSize; i5++) {
                int filteredPosition = filteredAdapter.getPosition(filtered.get(i5));
                ArrayList selected = customDropdownCheckBox.selectedItems;
                Object filteredItem = filtered.get(i5);
                if (!selected.contains(filteredItem)) {
                    absListView.setItemChecked(filteredPosition, false);
                } else {
                    absListView.setItemChecked(filteredPosition, true);
                }
            }
        }
    }
}
