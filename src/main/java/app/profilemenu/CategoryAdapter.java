/*
 * Renders CategoryModel items as cards with a name, an optional count badge and a selected or
 * unselected style, and gives the first card extra left margin and the last card extra right
 * margin. selectedPosition starts at -1 and decides which card looks selected; while it is -1, the
 * first card does. Holders are built from CategoryCardBinding and keep this adapter, which the
 * bind code uses to read the list size and the selection. updateItems diffs the old list against
 * the new one before notifying RecyclerView.
 */
package app.profilemenu;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.CategoryCardBinding;
import app.functional.OneArgFunction;
import app.remote.state.ListDiffCallback;
import layoututil.LayoutUtils;
import display.DisplayUtils;
import ui.adapters.ClickListener;
import util.functional.Checks;
import viewutil.ViewUtils;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.dalrevo.educationalapp.android.core.data.model.CategoryModel;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * -1 means nothing has been chosen; any other value is compared with the bound position.
     */
    public int selectedPosition;

    public final ArrayList items;

    public OneArgFunction callback;

    public CategoryAdapter() {
        this.selectedPosition = -1;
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
        // One view type per position, so a holder is reused only at its own position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        app.viewutil.ViewUtils.decryptString(6532049128712410978L);
        CategoryModel category = (CategoryModel) this.items.get(position);
        Checks.checkNotNull(category, app.viewutil.ViewUtils.decryptString(6532050558936520546L));

        CategoryCardBinding binding = holder.binding;

        // The margin in px is densityDpi/160 × 10, which is 10dp. At densityDpi 480 that is
        // 480/160 = 3.0 × 10 = 30 px. The float cast happens before the division, so 400 dpi gives
        // 2.5 × 10 = 25 px rather than 20.
        if (position == 0) {
            ViewGroup.LayoutParams layoutParam = ((MaterialCardView) binding.categoryCard).getLayoutParams();
            Checks.checkLayoutParamsNotNull(layoutParam, app.viewutil.ViewUtils.decryptString(6532050537461684066L));
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutParam;
            layoutParams.leftMargin = (int) ((float) DisplayUtils.getDisplayMetrics(6532050198159267682L, ((LinearLayout) binding.root).getContext(), 6532058856813336418L).densityDpi / 160 * 10.0F);
            ((MaterialCardView) binding.categoryCard).setLayoutParams(layoutParams);
        }

        // Compared with the holder's adapter list size. With a single item, position 0 is also the
        // last, so both margins are set on the same card.
        if (position == holder.adapter.items.size() - 1) {
            ViewGroup.LayoutParams layoutParam = ((MaterialCardView) binding.categoryCard).getLayoutParams();
            Checks.checkLayoutParamsNotNull(layoutParam, app.viewutil.ViewUtils.decryptString(6532050129439790946L));
            ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) layoutParam;
            layoutParams2.rightMargin = (int) ((float) DisplayUtils.getDisplayMetrics(6532049790137374562L, ((LinearLayout) binding.root).getContext(), 6532058856813336418L).densityDpi / 160 * 10.0F);
            ((MaterialCardView) binding.categoryCard).setLayoutParams(layoutParams2);
        }

        ((TextView) binding.categoryText).setText(category.getName());

        // There are three cases: the chosen position gets the selected style, position 0 gets it
        // when nothing is chosen (-1), and every other card is unselected. For example,
        // selectedPosition -1 with position 0 falls to the last branch, while selectedPosition 3
        // with position 0 takes the middle one.
        if (holder.adapter.selectedPosition == position) {
            Checks.checkViewNotNull((TextView) binding.categoryText, app.viewutil.ViewUtils.decryptString(6532049721417897826L));
            ViewUtils.applySelectedTextStyle((TextView) binding.categoryText);
            Checks.checkViewNotNull((MaterialCardView) binding.categoryCard, app.viewutil.ViewUtils.decryptString(6532049674173257570L));
            ViewUtils.applySelectedCardStyle((MaterialCardView) binding.categoryCard);
        } else if (holder.adapter.selectedPosition != -1 || position != 0) {
            Checks.checkViewNotNull((TextView) binding.categoryText, app.viewutil.ViewUtils.decryptString(6532049532439336802L));
            ViewUtils.applyUnselectedTextStyle((TextView) binding.categoryText);
            Checks.checkViewNotNull((MaterialCardView) binding.categoryCard, app.viewutil.ViewUtils.decryptString(6532049485194696546L));
            ViewUtils.applyUnselectedCardStyle((MaterialCardView) binding.categoryCard);

        } else {
            Checks.checkViewNotNull((TextView) binding.categoryText, app.viewutil.ViewUtils.decryptString(6532049626928617314L));
            ViewUtils.applySelectedTextStyle((TextView) binding.categoryText);
            Checks.checkViewNotNull((MaterialCardView) binding.categoryCard, app.viewutil.ViewUtils.decryptString(6532049579683977058L));
            ViewUtils.applySelectedCardStyle((MaterialCardView) binding.categoryCard);
        }

        // The badge shows only for a count above zero; a zero or negative count hides it.
        if (category.getCount() > 0) {
            ((TextView) binding.countText).setText(String.valueOf(category.getCount()));
            ViewUtils.show((CircularRevealCardView) binding.countCard);
        } else {
            Checks.checkViewNotNull((CircularRevealCardView) binding.countCard, app.viewutil.ViewUtils.decryptString(6532049437950056290L));
            ViewUtils.hide((CircularRevealCardView) binding.countCard);
        }

        ((LinearLayout) binding.root).setOnClickListener(new ClickListener(holder.adapter, position, category, 7));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNull(parent, app.viewutil.ViewUtils.decryptString(6532049214611756898L));
        // The card is inflated through CategoryCardBinding against the parent, and the holder
        // receives this adapter.
        CategoryCardBinding categoryCardBinding = CategoryCardBinding.inflateCategory(LayoutInflater.from(parent.getContext()), parent);
        app.viewutil.ViewUtils.decryptString(6532049184546985826L);
        CategoryViewHolder viewHolder = new CategoryViewHolder(this, categoryCardBinding);
        return viewHolder;
    }

    /**
     * The diff is taken while items still holds the old list; newList is appended after that, and
     * the updates are dispatched last.
     */
    public final void updateItems(List newList) {
        app.viewutil.ViewUtils.decryptString(6532049347755743074L);
        DiffUtil.DiffResult calculateDiff = LayoutUtils.computeDiff(new ListDiffCallback(this.items, newList), 6532049321985939298L, this.items);
        this.items.addAll(newList);
        calculateDiff.dispatchUpdatesTo(this);
    }
}
