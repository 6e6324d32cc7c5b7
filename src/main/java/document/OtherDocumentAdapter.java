/*
 * Shows groups of documents, one card per DocumentOthersItem, with the group's title, a button and
 * an inner RecyclerView that lists the group's documents through a fresh MainDocumentAdapter(0).
 * The inner list's download and preview actions are wired to DocumentItemAction objects that hold
 * this adapter, and the card button is wired to a ClickHandler that also holds it. The three
 * callback fields are left for those handlers to use. indexOfGroupContaining maps a document back
 * to the position of its group card.
 */
package document;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.google.android.material.button.MaterialButton;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.DocumentOthersItem;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem;

import app.databinding.CategoryCardBinding;

import app.functional.OneArgFunction;
import app.functional.TwoArgFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import layoututil.LayoutUtils;

import app.ui.listeners.ClickHandler;


import app.remote.state.ListDiffCallback;
import app.viewutil.ViewUtils;
import kotlin.collections.CollectionsKt;
import android.view.ViewGroup;

public final class OtherDocumentAdapter extends RecyclerView.Adapter {
    /**
     * Holds DocumentOthersItem groups, in display order.
     */
    public final ArrayList items = new ArrayList();
    public TwoArgFunction onDownloadListener;
    public TwoArgFunction callback;
    public TwoArgFunction onViewListener;

    /**
     * The diff is computed before the new entries are appended, then dispatchUpdatesTo sends the
     * resulting inserts, removals and moves to this adapter instead of a full refresh.
     */
    public final void updateItems(List list) {
        ViewUtils.decryptString(6531803190295107426L);
        ArrayList arrayList = this.items;
        DiffUtil.DiffResult diffResult = LayoutUtils.calculateDiff(new ListDiffCallback(arrayList, list), 6531803164525303650L, arrayList);
        arrayList.addAll(list);
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Linear scan that returns the index of the first group whose document list contains the item
     * (by equals), or -1 if none does. A group with a null document list makes requireNonNull
     * throw, unlike onBindViewHolder, which treats null as empty. The indexOf call scans a second
     * time; when groups are equal to each other, it returns the earliest equal one.
     */
    public final int indexOfGroupContaining(MainDocumentItem mainDocumentItem) {
        ArrayList arrayList = this.items;
        Iterator it = arrayList.iterator();
        Object obj = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                List document = ((DocumentOthersItem) next).getDocument();
                Objects.requireNonNull(document);
                if (document.contains(mainDocumentItem)) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        DocumentOthersItem documentOthersItem = (DocumentOthersItem) obj;
        if (documentOthersItem != null) {
            return arrayList.indexOf(documentOthersItem);
        }
        return -1;
    }

    /**
     * Each position is its own view type, so group cards are never reused across positions.
     */
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    /**
     * Every bind creates a new inner adapter and layout manager, so inner-list state does not
     * carry over between binds of the same card.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OtherDocumentViewHolder otherDocumentViewHolder = (OtherDocumentViewHolder) holder;
        ViewUtils.decryptString(6531802627654391650L);
        DocumentOthersItem documentOthersItem = (DocumentOthersItem) this.items.get(position);
        TextView textView = (TextView) otherDocumentViewHolder.binding.categoryText;
        textView.setText(documentOthersItem.getDocTitle());
        MaterialButton button = (MaterialButton) otherDocumentViewHolder.binding.countCard;
        OtherDocumentAdapter otherDocumentAdapter = otherDocumentViewHolder.adapter;
        button.setOnClickListener(new ClickHandler(13, otherDocumentAdapter, documentOthersItem));
        RecyclerView recyclerView = (RecyclerView) otherDocumentViewHolder.binding.countText;
        MainDocumentAdapter mainDocumentAdapter = new MainDocumentAdapter(0);
        List document = documentOthersItem.getDocument();
        // A group whose document list is null is shown with an empty inner list.
        if (document == null) {
            document = CollectionsKt.emptyList();
        }
        mainDocumentAdapter.replaceItems(document);
        // Download is wired to DocumentItemAction mode 0 and preview to mode 1.
        mainDocumentAdapter.setOnDownloadListener(new DocumentItemAction(otherDocumentAdapter, 0));
        mainDocumentAdapter.setOnPreviewListener(new DocumentItemAction(otherDocumentAdapter, 1));
        recyclerView.setAdapter(mainDocumentAdapter);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        CategoryCardBinding categoryCardBinding = CategoryCardBinding.inflateOtherDocument(from, recyclerView);
        ViewUtils.decryptString(6531802683488966498L);
        return new OtherDocumentViewHolder(this, categoryCardBinding);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
