/*
 * RecyclerView adapter that lists required documents as numbered rows. items holds the responses
 * in display order. onCreateViewHolder builds a row binding from an inflated layout.
 * onBindViewHolder writes the 1-based row number and a name that has been through two string
 * replacements and HomeRepository.fromHtml. submitList adds new entries and notifies the view
 * through a DiffUtil result.
 */
package ui.psb.requirement;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.DocumentHolderBinding;
import app.remote.state.ListDiffCallback;
import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.RequiredDocumentResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import markup.HomeRepository;

import runtime.ViewFinder;


import util.functional.Checks;

import viewtools.LayoutUtils;
import kotlin.text.StringsKt;
import android.view.ViewGroup;

public final class RequiredDocumentAdapter extends RecyclerView.Adapter {

    public final ArrayList items;

    public RequiredDocumentAdapter() {
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so an item's id changes when it moves.
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position gets its own view type, so a recycled holder is reused only for the same
        // position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewUtils.decryptString(6531683876103624546L);
        RequiredDocumentResponse item = (RequiredDocumentResponse) this.items.get(position);
        Checks.checkNotNull(item, ViewUtils.decryptString(6531684163866433378L));
        RequiredDocumentViewHolder h = (RequiredDocumentViewHolder) holder;
        DocumentHolderBinding binding = h.binding;
        // Example: the first item, at position 0, shows "1".
        binding.titleText.setText(String.valueOf(position + 1));
        TextView textView = (TextView) binding.nameText;
        // A null name becomes the text "null" here rather than failing.
        String name = String.valueOf(item.getName());
        String target = ViewUtils.decryptString(6531684142391596898L);
        // The second replacement works on the output of the first, so their order matters; both
        // are case-sensitive because ignoreCase is false.
        String name2 = StringsKt.replace(name, target, ViewUtils.decryptString(6531684125211727714L), false);
        String target2 = ViewUtils.decryptString(6531684120916760418L);
        textView.setText(HomeRepository.fromHtml(StringsKt.replace(name2, target2, ViewUtils.decryptString(6531684099441923938L), false), 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNull(parent, ViewUtils.decryptString(6531683962002970466L));
        View itemView = LayoutUtils.inflate(parent, R.layout.item_document_requirement_holder, parent, false);
        int i = R.id.tv_number;
        // i tracks the id being looked up, so the exception below names whichever view is missing,
        // tv_number or tv_title.
        TextView tvNumber = (TextView) ViewFinder.findChildViewById(itemView, R.id.tv_number);

        if (tvNumber != null) {
            i = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(itemView, R.id.tv_title);
            if (tvTitle != null) {
                // The inflated root is cast to ConstraintLayout; a different root type fails with
                // ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                DocumentHolderBinding documentHolderBinding = new DocumentHolderBinding(constraintLayout, tvNumber, tvTitle, 2);
                ViewUtils.decryptString(6531683931938199394L);
                return new RequiredDocumentViewHolder(documentHolderBinding);
            }
        }
        String resourceName = itemView.getResources().getResourceName(i);
        throw new NullPointerException(ViewUtils.decryptString(6531429102938593122L).concat(resourceName));
    }

    public final void submitList(List list) {
        Checks.checkNotNull(list, ViewUtils.decryptString(6531684095146956642L));
        ArrayList arrayList = this.items;
        // The diff is computed between the current items and the new list before items changes,
        // and dispatched only after addAll, so the notifications match the updated item count.
        DiffUtil.DiffResult diff = LayoutUtils.calculateDiff(new ListDiffCallback(arrayList, list), 6531684069377152866L, arrayList);
        arrayList.addAll((Collection) list);
        diff.dispatchUpdatesTo(this);
    }

}
