/*
 * RecyclerView adapter that shows each String in items as a removable tag card, inflating a
 * TagCategoryItemBinding for each holder. The position serves as both the item id and the view
 * type. Each position therefore has its own view type, and a holder is only recycled back into the
 * position it was made for. Binding sets the title, gives the remove icon a ClickHandler that
 * carries the adapter and the title, and sets the card's horizontal margins by position.
 */
package app.ui.progress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TagCategoryItemBinding;

import app.ui.listeners.ClickHandler;

import app.viewutil.ViewUtils;

import display.DisplayUtils;

import util.functional.Checks;

import java.util.ArrayList;

public final class StepAdapter extends RecyclerView.Adapter {

/**
 * Raw ArrayList whose elements onBindViewHolder casts to String; any other element type throws
 * ClassCastException on bind.
 */
public final ArrayList items = new ArrayList();

// Number of items.
@Override // RecyclerView.Adapter
public final int getItemCount() {
   return this.items.size();
}

// Stable id of the item at the position.
@Override // RecyclerView.Adapter
public final long getItemId(int i) {
   // Returns the position itself, so an item's id changes whenever an item before it is inserted
   // or removed.
   return i;
}

// View type of the item at the position.
@Override // RecyclerView.Adapter
public final int getItemViewType(int i) {
   return i;
}

// Binds the item at the position; the first and last items get their own margins.
@Override // RecyclerView.Adapter
public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
   ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
   ViewUtils.decryptString(6531714705378875234L);
   String title = (String) this.items.get(i);
   Checks.checkNotNullParameter(title, ViewUtils.decryptString(6531715590142138210L));
   TagCategoryItemBinding tagCategoryItemBinding = itemViewHolder.binding;
   tagCategoryItemBinding.tagTitleText.setText(title);
   // A new ClickHandler is made on every bind, so it carries the title bound now and not one from
   // an earlier use of this holder.
   tagCategoryItemBinding.removeIcon.setOnClickListener(new ClickHandler(26, itemViewHolder.adapter, title));
   ViewGroup.LayoutParams layoutParams = tagCategoryItemBinding.card.getLayoutParams();
   Checks.checkNotNullExpressionValue(layoutParams, ViewUtils.decryptString(6531715568667301730L));
   // The cast needs the card's parent to use margin-capable layout params; otherwise it throws
   // ClassCastException.
   ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
   // Worked with three items: position 0 gets start 0 and end 0; position 1 gets start 5 dp and
   // end 0; position 2, the last, gets 5 dp at both ends. A single item counts as first, so it
   // gets no margins.
   if (i == 0) {
       marginLayoutParams.setMarginStart(0);
   } else {
       StepAdapter stepAdapter = itemViewHolder.adapter;
       if (i == stepAdapter.items.size() - 1) {
           View view = tagCategoryItemBinding.root;
           // Converts 5 dp to pixels as densityDpi / 160 × 5, truncated. At 480 dpi this is 3.0 ×
           // 5 = 15 px; at 240 dpi, 7.5 truncates to 7.
           marginLayoutParams.setMarginStart((int) ((DisplayUtils.getDisplayMetrics(6531715229364885346L, view.getContext(), 6532058856813336418L).densityDpi / 160.0f) * 5.0f));
           marginLayoutParams.setMarginEnd((int) ((DisplayUtils.getDisplayMetrics(6531715160645408610L, view.getContext(), 6532058856813336418L).densityDpi / 160.0f) * 5.0f));
           // Returns early so that setMarginEnd(0) at the end does not overwrite the end margin
           // just set.
           return;
       }
       View view2 = tagCategoryItemBinding.root;
       marginLayoutParams.setMarginStart((int) ((DisplayUtils.getDisplayMetrics(6531715091925931874L, view2.getContext(), 6532058856813336418L).densityDpi / 160.0f) * 5.0f));
   }
   marginLayoutParams.setMarginEnd(0);
}

// Creates a holder for a new item view.
@Override // RecyclerView.Adapter
public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
   Checks.checkNotNullParameter(recyclerView, ViewUtils.decryptString(6531714791278221154L));
   // The parent's context is used for inflation, so the item follows the RecyclerView's theme.
   TagCategoryItemBinding tagCategoryItemBinding = TagCategoryItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
   ViewUtils.decryptString(6531714761213450082L);
   return new ItemViewHolder(this, tagCategoryItemBinding);
}
}
