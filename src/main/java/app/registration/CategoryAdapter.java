/*
 * Binds the CategoryModel entries in items to category cards. onCreateViewHolder inflates a
 * CategoryCardBinding and wraps it in a CategoryViewHolder that points back to this adapter.
 * onBindViewHolder fills each card with a name, a count badge and a selected or unselected style.
 * selectedPosition is the selection state read at bind time, and while it is -1 the first card is
 * styled as selected. The first and last cards get an extra 10 dp outer margin, and each card root
 * gets a ClickListener carrying the adapter, the position and the model.
 */
package app.registration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryCardBinding;

import app.display.DisplayUtils;

import app.functional.OneArgFunction;


import app.viewutil.ViewUtils;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.dalrevo.educationalapp.android.core.data.model.CategoryModel;

import java.util.ArrayList;

import ui.adapters.ClickListener;

import util.functional.Checks;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
    /**
     * Raw list whose elements are cast to CategoryModel at bind time; an element of any other type
     * fails there with ClassCastException.
     */
    public final ArrayList items = new ArrayList();
    public OneArgFunction listener;
    /**
     * Index of the selected card, or -1 for none. It is only compared against each position during
     * binding, so a change shows only on cards that are rebound afterwards.
     */
    public int selectedPosition = -1;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // The ID is the position itself, so it belongs to the slot and not to the item in it.
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Returning the position makes every position its own view type, so RecyclerView pools
        // holders per position instead of sharing them across the list.
        return i;
    }

    @Override
    public final void onBindViewHolder(CategoryViewHolder categoryViewHolder, int i) {
        ViewUtils.decryptString(6531670029129062242L);
        CategoryModel categoryModel = (CategoryModel) this.items.get(i);
        Checks.checkParameterNotNull(categoryModel, ViewUtils.decryptString(6531671459353171810L));
        CategoryCardBinding binding = categoryViewHolder.binding;
        // The first card gets a left margin of densityDpi / 160 × 10, which is 10 dp in pixels,
        // truncated to int; at densityDpi 480 that is 3.0 × 10 = 30 px.
        if (i == 0) {
            ViewGroup.LayoutParams layoutParams = ((MaterialCardView) binding.categoryCard).getLayoutParams();
            Checks.checkNotNull(layoutParams, ViewUtils.decryptString(6531671437878335330L));
            ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = (int) ((((float) DisplayUtils.getDisplayMetrics(6531671098575918946L, ((LinearLayout) binding.root).getContext(), 6532058856813336418L).densityDpi) / 160.0f) * 10.0f);
            ((MaterialCardView) binding.categoryCard).setLayoutParams((ViewGroup.MarginLayoutParams) layoutParams);
        }
        // The holder carries the adapter passed in onCreateViewHolder, which is this adapter.
        CategoryAdapter categoryAdapter = categoryViewHolder.adapter;
        // The last card gets the same 10 dp conversion as a right margin; in a one-item list the
        // single card gets both margins.
        if (i == categoryAdapter.items.size() - 1) {
            ViewGroup.LayoutParams layoutParams2 = ((MaterialCardView) binding.categoryCard).getLayoutParams();
            Checks.checkNotNull(layoutParams2, ViewUtils.decryptString(6531671029856442210L));
            ((ViewGroup.MarginLayoutParams) layoutParams2).rightMargin = (int) ((((float) DisplayUtils.getDisplayMetrics(6531670690554025826L, ((LinearLayout) binding.root).getContext(), 6532058856813336418L).densityDpi) / 160.0f) * 10.0f);
            ((MaterialCardView) binding.categoryCard).setLayoutParams((ViewGroup.MarginLayoutParams) layoutParams2);
        }
        ((TextView) binding.categoryText).setText(categoryModel.getName());
        // With selectedPosition 2, only card 2 gets the selected style and every other card the
        // unselected one; with -1, only card 0 looks selected.
        if (categoryAdapter.selectedPosition == i) {
            TextView textView = (TextView) binding.categoryText;
            Checks.checkValueNotNull(textView, ViewUtils.decryptString(6531670621834549090L));
            extensions.ViewExtensions.applySelectedTextStyle(textView);
            MaterialCardView materialCardView = (MaterialCardView) binding.categoryCard;
            Checks.checkValueNotNull(materialCardView, ViewUtils.decryptString(6531670574589908834L));
            extensions.ViewExtensions.applySelectedCardStyle(materialCardView);
        } else if (categoryAdapter.selectedPosition != -1 || i != 0) {
            TextView textView2 = (TextView) binding.categoryText;
            Checks.checkValueNotNull(textView2, ViewUtils.decryptString(6531670432855988066L));
            extensions.ViewExtensions.applyUnselectedTextStyle(textView2);
            MaterialCardView materialCardView2 = (MaterialCardView) binding.categoryCard;
            Checks.checkValueNotNull(materialCardView2, ViewUtils.decryptString(6531670385611347810L));
            extensions.ViewExtensions.applyUnselectedCardStyle(materialCardView2);
        } else {
            // Nothing selected yet: the first item is shown as selected.
            TextView textView3 = (TextView) binding.categoryText;
            Checks.checkValueNotNull(textView3, ViewUtils.decryptString(6531670527345268578L));
            extensions.ViewExtensions.applySelectedTextStyle(textView3);
            MaterialCardView materialCardView3 = (MaterialCardView) binding.categoryCard;
            Checks.checkValueNotNull(materialCardView3, ViewUtils.decryptString(6531670480100628322L));
            extensions.ViewExtensions.applySelectedCardStyle(materialCardView3);
        }
        // A count of zero or less hides the badge; a positive count is shown as plain digits, so 7
        // becomes "7".
        if (categoryModel.getCount() > 0) {
            ((TextView) binding.countText).setText(String.valueOf(categoryModel.getCount()));
            ((CircularRevealCardView) binding.countCard).setVisibility(View.VISIBLE);
        } else {
            CircularRevealCardView circularRevealCardView = (CircularRevealCardView) binding.countCard;
            Checks.checkValueNotNull(circularRevealCardView, ViewUtils.decryptString(6531670338366707554L));
            extensions.ViewExtensions.hide(circularRevealCardView);
        }
        ((LinearLayout) binding.root).setOnClickListener(new ClickListener(categoryAdapter, i, categoryModel, 4));
    }

    @Override
    public final CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkParameterNotNull(viewGroup, ViewUtils.decryptString(6531670115028408162L));
        // The parent is cast to RecyclerView, so this adapter has to be attached to one; the view
        // type is ignored because every position uses the same card layout.
        CategoryCardBinding inflateCategory = CategoryCardBinding.inflateCategory(LayoutInflater.from(viewGroup.getContext()), (RecyclerView) viewGroup);
        ViewUtils.decryptString(6531670084963637090L);
        return new CategoryViewHolder(this, inflateCategory);
    }
}
