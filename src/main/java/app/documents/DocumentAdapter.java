/*
 * Adapts a list of document items into rows of a RecyclerView. onCreateViewHolder inflates a
 * DocumentHolderBinding and wraps it in a DocumentViewHolder tied to this adapter.
 * onBindViewHolder fills that binding from the item at the same position and attaches a
 * ClickHandler that carries the adapter and the item. The public items list is the only data
 * source, so callers fill it and then notify the adapter.
 */
package app.documents;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DocumentHolderBinding;

import app.functional.OneArgFunction;

import app.ui.listeners.ClickHandler;


import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem;

import java.util.ArrayList;

import util.functional.Checks;

public final class DocumentAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list read by position in onBindViewHolder; every element must be a MainDocumentItem or
     * the cast there throws ClassCastException.
     */
    public final ArrayList items =

        new ArrayList();

    /**
     * Public hook left null here; no method of this adapter reads it.
     */
    public OneArgFunction listener = null;

    public DocumentAdapter() {

    }

    @Override
    public final int getItemCount() {

        return this.items.size();

    }

    @Override
    public final long getItemId(final int position) {

        // Ids are just positions, so an item's id changes whenever the list is reordered or an
        // item is inserted before it.
        return (long)position;

    }

    @Override
    public final int getItemViewType(final int position) {

        // Each position is its own view type, so a holder is only reused for the same position,
        // and viewType in onCreateViewHolder equals that position.
        return position;

    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Only DocumentViewHolder instances come from onCreateViewHolder, so this cast holds for
        // holders created by this adapter.
        DocumentViewHolder holder = (DocumentViewHolder)viewHolder;
        app.viewutil.ViewUtils.decryptString(6531830944373774178L);
            MainDocumentItem item = (MainDocumentItem)this.items.get(position);
            Checks.checkNotNullParameter(
                    item,
                    app.viewutil.ViewUtils.decryptString(6531831335215798114L)
            );
            DocumentHolderBinding binding = holder.binding;
        ((TextView)binding.nameText).setText((CharSequence)item.getDocTitle());
            String documentName = item.getDocumentName();
            boolean isEmpty;
            // A null or zero-length name both count as empty, e.g. "" gives isEmpty = true.
            if (documentName != null && documentName.length() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }

            String shownName;
            if (!isEmpty) {
                shownName = String.valueOf(item.getDocumentName());
            } else {
                // Fallback text shown in titleText when the item has no document name.
                shownName = app.viewutil.ViewUtils.decryptString(6531831313740961634L);
            }
            binding.titleText.setText(shownName);

            // The handler gets the holder's adapter, which is this adapter, plus the bound item,
            // so a click can act on that exact item.
            ClickHandler clickHandler = new ClickHandler(9, holder.adapter, item);
            binding.root.setOnClickListener(clickHandler);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(
                parent,
                app.viewutil.ViewUtils.decryptString(6531831030273120098L)
        );
        // The parent is cast to RecyclerView, so this adapter must only be attached to a
        // RecyclerView.
        DocumentHolderBinding binding = DocumentHolderBinding.inflateDocumentHolder(
                LayoutInflater.from(parent.getContext()),
                (RecyclerView) parent
        );
        app.viewutil.ViewUtils.decryptString(6531831000208349026L);
        return (RecyclerView.ViewHolder)(new DocumentViewHolder(
                this, binding));
    }
}
