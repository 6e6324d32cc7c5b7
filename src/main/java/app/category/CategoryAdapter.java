/*
 * Shows category cards in a horizontal-style RecyclerView list with one highlighted card, an
 * optional count badge and extra outer margins on the first and last cards. Items arrive through
 * replaceItems, which computes a DiffUtil result and dispatches it to this adapter.
 * onBindViewHolder styles each card from selectedIndex and the item's count, and hangs a
 * ClickListener on the row that receives the adapter, the position and the item.
 */
package app.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.CategoryCardBinding;

import app.display.DisplayUtils;

import app.functional.OneArgFunction;

import app.layout.LayoutUtils;

import app.remote.state.ListDiffCallback;

import app.viewutil.ViewUtils;

import app.widget.ViewExtensions;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.dalrevo.educationalapp.android.core.data.model.CategoryModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ui.adapters.ClickListener;

import util.functional.Checks;

public final class CategoryAdapter extends RecyclerView.Adapter {
   /**
    * Holds CategoryModel objects; onBindViewHolder casts each entry to that type.
    */
   public final ArrayList items = new ArrayList();
   public OneArgFunction listener;
   /**
    * -1 means no card has been chosen; while it stays -1 the first card is drawn as selected.
    */
   public int selectedIndex = -1;

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final long getItemId(int position) {
      return (long)position;
   }

   @Override
   public final int getItemViewType(int position) {
      // Each position is its own view type, so a holder is only reused for the same position.
      return position;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      CategoryViewHolder holder = (CategoryViewHolder)viewHolder;
      ViewUtils.decryptString(6532178673515992930L);
      CategoryModel item = (CategoryModel)this.items.get(position);
      Checks.checkParameter(item, ViewUtils.decryptString(6532180103740102498L));
      CategoryCardBinding binding = holder.binding;
      // The first card gets an extra left margin of 10 density-independent units: densityDpi / 160
      // gives the scale, so at 480 dpi it is 3.0 and the margin becomes 30 pixels.
      if(position == 0) {
         ViewGroup.LayoutParams layoutParams = ((MaterialCardView)binding.categoryCard).getLayoutParams();
         Checks.checkNotNullWithMessage(layoutParams, ViewUtils.decryptString(6532180082265266018L));
         // The card's layout params must be margin params; the cast fails for any other kind.
         ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)layoutParams;
         marginParams.leftMargin = (int)((float)DisplayUtils.getDisplayMetrics(6532179742962849634L, ((LinearLayout)binding.root).getContext(),
                 6532058856813336418L).densityDpi / 160 * 10.0F);
         ((MaterialCardView)binding.categoryCard).setLayoutParams(marginParams);
      }

      CategoryAdapter adapter = holder.adapter;
      // The last card gets the same right margin; in a one-item list the single card meets both
      // checks and gets both margins.
      if(position == adapter.items.size() - 1) {
         ViewGroup.LayoutParams layoutParams = ((MaterialCardView)binding.categoryCard).getLayoutParams();
         Checks.checkNotNullWithMessage(layoutParams, ViewUtils.decryptString(6532179674243372898L));
         ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)layoutParams;
         marginParams.rightMargin = (int)((float)DisplayUtils.getDisplayMetrics(6532179334940956514L, ((LinearLayout)binding.root).getContext(),
                 6532058856813336418L).densityDpi / 160 * 10.0F);
         ((MaterialCardView)binding.categoryCard).setLayoutParams(marginParams);
      }

      ((TextView)binding.categoryText).setText((CharSequence)item.getName());
      // Three cases: the chosen card is highlighted, the first card is highlighted while nothing
      // is chosen, and every other card is drawn unselected.
      int selected = adapter.selectedIndex;
      if(selected == position) {
         TextView categoryText = (TextView)binding.categoryText;
         Checks.checkNotNullExpressionValue(categoryText, ViewUtils.decryptString(6532179266221479778L));
         ViewExtensions.setTextSelected(categoryText);
         MaterialCardView categoryCard = (MaterialCardView)binding.categoryCard;
         Checks.checkNotNullExpressionValue(categoryCard, ViewUtils.decryptString(6532179218976839522L));
         ViewExtensions.setCardSelected(categoryCard);
      } else if(selected == -1 && position == 0) {
         TextView categoryText = (TextView)binding.categoryText;
         Checks.checkNotNullExpressionValue(categoryText, ViewUtils.decryptString(6532179171732199266L));
         ViewExtensions.setTextSelected(categoryText);
         MaterialCardView categoryCard = (MaterialCardView)binding.categoryCard;
         Checks.checkNotNullExpressionValue(categoryCard, ViewUtils.decryptString(6532179124487559010L));
         ViewExtensions.setCardSelected(categoryCard);
      } else {
         TextView categoryText = (TextView)binding.categoryText;
         Checks.checkNotNullExpressionValue(categoryText, ViewUtils.decryptString(6532179077242918754L));
         ViewExtensions.setTextUnselected(categoryText);
         MaterialCardView categoryCard = (MaterialCardView)binding.categoryCard;
         Checks.checkNotNullExpressionValue(categoryCard, ViewUtils.decryptString(6532179029998278498L));
         ViewExtensions.setCardUnselected(categoryCard);
      }

      // The badge shows only for a count above zero; zero or a negative count hides it.
      if(item.getCount() > 0) {
         ((TextView)binding.countText).setText((CharSequence)String.valueOf(item.getCount()));
         ((CircularRevealCardView)binding.countCard).setVisibility(View.VISIBLE);
      } else {
         CircularRevealCardView countCard = (CircularRevealCardView)binding.countCard;
         Checks.checkNotNullExpressionValue(countCard, ViewUtils.decryptString(6532178982753638242L));
         ViewExtensions.hideView(countCard);
      }

      ((LinearLayout)binding.root).setOnClickListener(new ClickListener(adapter, position, item, 5));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Checks.checkParameter(parent, ViewUtils.decryptString(6532178759415338850L));
      // Inflates the card layout through the binding's own helper, using the parent's context for
      // the inflater.
      CategoryCardBinding binding = CategoryCardBinding.inflateCategory(LayoutInflater.from(parent.getContext()), parent);
      ViewUtils.decryptString(6532178729350567778L);
      return new CategoryViewHolder(this, binding);
   }

   /**
    * Computes the diff first, from the current list to newItems, then adds newItems to the same
    * list object and dispatches the result; the diff must come before addAll because the callback
    * is given that list object.
    */
   public final void replaceItems(List newItems) {
      ViewUtils.decryptString(6532178892559325026L);
      ArrayList oldData = this.items;
      DiffUtil.DiffResult diffResult = LayoutUtils.calculateDiff(new ListDiffCallback(oldData, newItems), 6532178866789521250L, oldData);
      // newItems are added after the existing entries; the list is not cleared here.
      oldData.addAll((Collection)newItems);
      diffResult.dispatchUpdatesTo(this);
   }
}
