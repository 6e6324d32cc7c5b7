/*
 * Spinner adapter that shows a list of strings in a custom row layout, reusing rows through a
 * SpinnerItemHolder stored as each view's tag. Like CheckedItemsAdapter, it reports one
 * placeholder row when the list is empty, and it hides each row's checkbox.
 */
package app.ui.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalrevo.educationalapp.android.R;

import java.util.ArrayList;
import java.util.List;

import app.viewutil.ViewUtils;

public final class SelectableSpinnerAdapter extends ArrayAdapter<String> {

    public final List items;
    public final int highlightSelected;
    public final int selectedPosition;

    public SelectableSpinnerAdapter(final Context context) {
        this(context, new ArrayList<>());
    }

    private SelectableSpinnerAdapter(final Context context, final ArrayList items) {
        super(context, R.layout.spinner_item, items);

        this.items = items;
        // No row position is -1, so with these fixed values each row takes the white background in
        // getView.
        selectedPosition = -1;
        highlightSelected = 1;
    }

    @Override
    public String getItem(final int pos) {
        return items.isEmpty() ? ViewUtils.decryptString(6532083655954503522L) : (String) items.get(pos);
    }

    public void setItems(final java.util.List items) {
        this.items.clear();
        // Notifies after clearing and again after addAll, so listeners see the empty state first
        // and then the new contents.
        notifyDataSetChanged();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.isEmpty() ? 1 : items.size();
    }

    @Override
    public View getView(
            final int   position
            ,      View convertView
            , final ViewGroup parent
    ) {
        SpinnerItemHolder holder = null;
        final View view;
        // Only a freshly inflated row looks up its views; a recycled convertView reuses the holder
        // in its tag, so it must be a view inflated here.
        if (convertView == null) {
            holder = new SpinnerItemHolder();
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item, parent, false);

            holder.label = (TextView) view.findViewById(R.id.tv_spinner_item);

            holder.checkBox = (CheckBox) view.findViewById(R.id.cb_spinner_item);

            view.setTag(holder);
        } else {
            final Object tag = convertView.getTag();

            holder = (SpinnerItemHolder) tag;
            view = convertView;
        }

        if (highlightSelected == 1) {
            holder.label.setBackgroundColor(position == selectedPosition
                                             ? getContext().getResources().getColor(R.color.gray_2)
                                             : getContext().getResources().getColor(R.color.white));
        }

        final String item = getItem(position);
        holder.label.setText(item);
        // 8 is View.GONE, so the checkbox is hidden and takes no layout space.
        holder.checkBox.setVisibility(8);

        return view;
    }
}
