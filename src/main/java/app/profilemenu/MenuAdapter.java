/*
 * Shows MenuPersonalDataModel entries as cards with an icon, a title, a required-or-optional label
 * and a completion mark, and sends clicks on the whole card to a dispatch listener along with the
 * bound entry. onCreateViewHolder finds the card's six child views and wraps them in a
 * CardItemBinding and a MenuViewHolder that keeps this adapter. updateItems diffs the old and new
 * lists before notifying RecyclerView.
 */
package app.profilemenu;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.CardItemBinding;
import app.edit.scholarship.ScholarshipDispatchClickListener;
import app.functional.OneArgFunction;
import app.remote.state.ListDiffCallback;
import layoututil.LayoutUtils;
import util.functional.Checks;
import views.ViewFinder;
import viewutil.ViewUtils;

import com.google.android.material.card.MaterialCardView;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.model.entities.profileStudentData.MenuPersonalDataModel;

import java.util.ArrayList;
import java.util.List;
import android.view.ViewGroup;

public final class MenuAdapter extends RecyclerView.Adapter {

    public final ArrayList items;

    public kotlin.jvm.functions.Function1<Object, ?> callback;

    public MenuAdapter() {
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
        // Each position is its own view type, so a holder is reused only at the position it was
        // made for.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuViewHolder holder = (MenuViewHolder) viewHolder;
        app.viewutil.ViewUtils.decryptString(6532048312668624738L);
        MenuPersonalDataModel menu = (MenuPersonalDataModel) this.items.get(position);
        Checks.checkNotNull(menu, app.viewutil.ViewUtils.decryptString(6532048656266008418L));
        // The listener goes on the item view itself, not on a child, and receives the holder's
        // adapter and this entry.
        holder.itemView.setOnClickListener(new ScholarshipDispatchClickListener(11, holder.adapter, menu));

        CardItemBinding binding = holder.binding;
        ((ImageView) binding.sixthView).setImageResource(menu.getIcon());
        ((TextView) binding.fifthView).setText(menu.getTitle());

        // isRequired picks between two string resources; false shows the not-required text.
        String text = menu.isRequired()
                ? holder.itemView.getContext().getString(R.string.required_to_fill)
                : holder.itemView.getContext().getString(R.string.not_required_to_fill);
        binding.secondView.setText(text);

        // Only completed entries change here: the mark is shown and the icon view is tinted
        // primary blue with SRC_IN, which keeps the image's alpha but replaces its colors. Nothing
        // is reset for other entries, so their views keep the look they were inflated with.
        if (menu.isCompleted()) {
            Checks.checkViewNotNull((TextView) binding.firstView, app.viewutil.ViewUtils.decryptString(6532048634791171938L));
            ViewUtils.show((TextView) binding.firstView);

            ((ImageView) binding.thirdView).setColorFilter(holder.itemView.getContext().getResources().getColor(R.color.primary_base_blue, null), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent must be non-null because the layout is inflated against it.
        Checks.checkNotNull(parent, app.viewutil.ViewUtils.decryptString(6532048398567970658L));
        View itemView = LayoutUtils.inflate(parent, R.layout.card_menu_profile_data, parent, false);
        // n tracks the ID being looked up, so the exception names the first missing view; if only
        // tv_title is missing, the message ends with tv_title's resource name.
        int n = R.id.cv_root_menu_profile_data;
        MaterialCardView cvRootMenuProfileData = ViewFinder.find(itemView, R.id.cv_root_menu_profile_data);
        if (cvRootMenuProfileData != null) {
            n = R.id.iv_chevron_right;
            ImageView ivChevronRight = ViewFinder.find(itemView, R.id.iv_chevron_right);
            if (ivChevronRight != null) {
                n = R.id.iv_icon;
                ImageView ivIcon = ViewFinder.find(itemView, R.id.iv_icon);
                if (ivIcon != null) {
                    n = R.id.tv_complete;
                    TextView tvComplete = ViewFinder.find(itemView, R.id.tv_complete);
                    if (tvComplete != null) {
                        n = R.id.tv_is_required;
                        TextView tvIsRequired = ViewFinder.find(itemView, R.id.tv_is_required);
                        if (tvIsRequired != null) {
                            n = R.id.tv_title;
                            TextView tvTitle = ViewFinder.find(itemView, R.id.tv_title);
                            if (tvTitle != null) {
                                {
                                    // The root must be a ConstraintLayout or the cast throws, and
                                    // the six found views go to CardItemBinding in constructor
                                    // order.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                                    CardItemBinding cardItemBinding = new CardItemBinding(constraintLayout, cvRootMenuProfileData, ivChevronRight, ivIcon, tvComplete, tvIsRequired, tvTitle);
                                    app.viewutil.ViewUtils.decryptString(6532048368503199586L);
                                    MenuViewHolder viewHolder = new MenuViewHolder(this, cardItemBinding);
                                    return viewHolder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null.
        throw new NullPointerException(app.viewutil.ViewUtils.decryptString(6531432715006089058L).concat(itemView.getResources().getResourceName(n)));
    }

    /**
     * Diff against the old contents first, then append newList, then dispatch the updates.
     */
    public final void updateItems(List newList) {
        app.viewutil.ViewUtils.decryptString(6532048531711956834L);
        DiffUtil.DiffResult calculateDiff = LayoutUtils.computeDiff(new ListDiffCallback(this.items, newList), 6532048505942153058L, this.items);
        this.items.addAll(newList);
        calculateDiff.dispatchUpdatesTo(this);
    }
}
