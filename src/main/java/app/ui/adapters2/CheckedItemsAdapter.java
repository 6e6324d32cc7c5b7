/*
 * Backs an ArrayAdapter with a string list it keeps a reference to, so replacing the contents
 * through setItems changes the same list the adapter renders.
 */
package app.ui.adapters2;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.dalrevo.educationalapp.android.R;

import java.util.ArrayList;
import java.util.List;

import app.viewutil.ViewUtils;

/**
 * Adapter berbasis {@link ArrayAdapter} untuk daftar string.
 * Saat daftar kosong, satu item pengganti ditampilkan.
 */
public final class CheckedItemsAdapter extends ArrayAdapter {

    public final List items;

    public CheckedItemsAdapter(final Context context) {
        this(context, new ArrayList());
    }

    private CheckedItemsAdapter(final Context context, final ArrayList items) {
        super(context, R.layout.item_checkedtextview, items);

        // This is the same ArrayList instance that was given to super, so clear and addAll in
        // setItems act on the adapter's own data.
        this.items = items;
    }

    public void setItems(final ArrayList newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An empty list still reports one row. For example, size 0 gives count 1 and getItem(0)
        // returns the placeholder, while size 3 gives 3.
        return items.isEmpty() ? 1 : items.size();
    }

    @Override
    public Object getItem(final int position) {
        return items.isEmpty() ? ViewUtils.decryptString(6532084291609663330L)
                               : (String) items.get(position);
    }

    @Override
    public long getItemId(final int pos) {
        return pos;
    }

    @Override
    public int getItemViewType(final int pos) {
        return pos;
    }
}
