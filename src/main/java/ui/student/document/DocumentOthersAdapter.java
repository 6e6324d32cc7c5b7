/*
 * RecyclerView adapter for DocumentOthersItem rows. Each row shows the item's document title and,
 * in a second text, the formatted names of its documents joined into one string. Each bind
 * installs a click handler on the row root that carries the holder's adapter and the current item.
 */
package ui.student.document;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DocumentHolderBinding;
import app.functional.OneArgFunction;
import app.ui.listeners.ClickHandler;
import app.viewutil.ViewUtils;


import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.DocumentOthersItem;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem;

import format.TextFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.functional.Checks;
import kotlin.collections.CollectionsKt;
import android.view.ViewGroup;

public final class DocumentOthersAdapter extends RecyclerView.Adapter {

    public final ArrayList items;
    public OneArgFunction listener;

    public DocumentOthersAdapter() {
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        // As with ids, the view type is the position, so holders are never shared between
        // positions.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewUtils.decryptString(6531761116795475810L);
        DocumentOthersItem item = (DocumentOthersItem) this.items.get(position);
        Checks.checkNotNull(item, ViewUtils.decryptString(6531761507637499746L));
        DocumentOthersViewHolder h = (DocumentOthersViewHolder) holder;
        ((TextView) h.binding.nameText).setText(item.getDocTitle());
        StringBuilder sb = new StringBuilder();
        List<MainDocumentItem> document = item.getDocument();
        // A null document list is treated as empty, leaving the second text blank.
        Iterator it = (document != null ? document : CollectionsKt.emptyList()).iterator();
        while (it.hasNext()) {
            MainDocumentItem mdi = (MainDocumentItem) it.next();
            String str = TextFormatter.format(String.valueOf(mdi.getDocumentName()));
            sb.append(str);
            // The separator follows every name, including the last, so two formatted names A and B
            // give A, separator, B, separator.
            sb.append(ViewUtils.decryptString(6531761486162663266L));
        }
        h.binding.titleText.setText(sb.toString());
        // A new handler is built on each bind, so a recycled row's click always refers to the item
        // it now shows.
        ClickHandler clickHandler = new ClickHandler(19, h.adapter, item);
        h.binding.root.setOnClickListener(clickHandler);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNull(parent, ViewUtils.decryptString(6531761202694821730L));
        // Inflation goes through the binding's helper, so no per-view lookups or missing-view
        // checks happen here.
        DocumentHolderBinding binding = DocumentHolderBinding.inflateDocumentHolder(LayoutInflater.from(parent.getContext()), parent);
        ViewUtils.decryptString(6531761172630050658L);
        return new DocumentOthersViewHolder(this, binding);
    }

}
