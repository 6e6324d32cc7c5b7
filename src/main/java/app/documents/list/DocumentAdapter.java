/*
 * Shows a list of document groups in a RecyclerView. Each row shows the group's title and one text
 * joined from the names of the documents inside it, and tapping the row hands the group to a
 * ClickHandler. Callers fill the public items list directly, and item count, ids and view types
 * are all read from positions in that list. onCreateViewHolder wraps each inflated row in a
 * DocumentViewHolder that keeps a reference back to this adapter, and onBindViewHolder later
 * passes that reference on to the click listener.
 */
package app.documents.list;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DocumentHolderBinding;

import app.functional.OneArgFunction;

import app.ui.listeners.ClickHandler;

import app.viewutil.ViewUtils;


import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.DocumentOthersItem;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem;

import java.util.ArrayList;
import java.util.List;

import textutils.DisplayUtils;

import util.functional.Checks;
import kotlin.collections.CollectionsKt;
import android.view.ViewGroup;

public final class DocumentAdapter extends RecyclerView.Adapter {
    public OneArgFunction clickHandler;
    /**
     * Entries are stored untyped, but onBindViewHolder casts each one to DocumentOthersItem, so
     * adding any other type fails with a ClassCastException when that row is bound.
     */
    public final ArrayList items = new ArrayList();

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // RecyclerView.Adapter
    public final long getItemId(int position) {
        // The position itself is the id, so a row's id changes whenever items are inserted or
        // removed ahead of it.
        return (long) position;
    }

    @Override // RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so a holder created
        // for one position is never reused for another.
        return position;
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DocumentViewHolder documentViewHolder = (DocumentViewHolder) holder;
        ViewUtils.decryptString(6531828217069541218L);
        final DocumentOthersItem item = (DocumentOthersItem) this.items.get(position);
        Checks.checkNotNull(item, ViewUtils.decryptString(6531828607911565154L));
        final DocumentHolderBinding documentHolderBinding = documentViewHolder.binding;
        ((TextView) documentHolderBinding.nameText).setText(item.getDocTitle());
        StringBuilder sb = new StringBuilder();
        List<MainDocumentItem> document = item.getDocument();
        // A null document list is treated as empty, so the loop appends nothing and titleText is
        // set to an empty string.
        if (document == null) {
            document = CollectionsKt.emptyList();
        }
        // Collects the names of all documents of this item into one text
        for (MainDocumentItem mainDocumentItem : document) {
            // A null entry passes a null name to DisplayUtils.appendItem, and what gets appended
            // for it is left to that helper.
            DisplayUtils.appendItem(sb, mainDocumentItem != null ? mainDocumentItem.getDocumentName() : null, 6531828586436728674L);
        }
        documentHolderBinding.titleText.setText(sb.toString());
        // A new listener is set on every bind, so a recycled row view always reports the item it
        // currently shows, together with the holder's adapter.
        documentHolderBinding.root.setOnClickListener(new ClickHandler(10, documentViewHolder.adapter, item));
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Checks.checkNotNull(recyclerView, ViewUtils.decryptString(6531828302968887138L));
        DocumentHolderBinding inflateDocumentHolder = DocumentHolderBinding.inflateDocumentHolder(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        ViewUtils.decryptString(6531828272904116066L);
        return new DocumentViewHolder(this, inflateDocumentHolder);
    }
}
