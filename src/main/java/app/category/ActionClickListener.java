package app.category;

import android.view.View;

import app.databinding.ItemSubcategoryBinding;

/** A prospective student row's second button ("view data"): the adapter's secondary callback with the row's student. */
public final class ActionClickListener implements View.OnClickListener {
    public final Object item;
    public final ItemSubcategoryBinding binding;
    public final ProspectiveStudentAdapter adapter;
    public final int kind;

    public ActionClickListener(Object item, ItemSubcategoryBinding binding, ProspectiveStudentAdapter adapter, int kind) {
        this.item = item;
        this.binding = binding;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (adapter.secondaryCallback != null) {
            adapter.secondaryCallback.invoke(item);
        }
    }
}
