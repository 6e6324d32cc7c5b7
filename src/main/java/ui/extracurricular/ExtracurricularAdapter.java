/*
 * Shows one row per extracurricular response in a RecyclerView and drives each row's register
 * button from state kept on the adapter. The list screen fills items through addItems, submitList
 * or updateItems, and sets registeredIds, selectionLimited and the click listener.
 * onBindViewHolder reads that state through the holder's adapter reference on every bind. Each
 * bind runs a fixed order of steps in which later steps overwrite text and drawables set by
 * earlier ones, so reordering them changes what a row shows.
 */
package ui.extracurricular;

import diff.LayoutUtils;


import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.ExtracurricularItemBinding;

import app.edit.scholarship.ScholarshipDispatchClickListener;

import app.functional.OneArgFunction;

import app.remote.state.ListDiffCallback;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.extracurricular.ActiveExtracurricularResponse;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list.ListExtracurricularActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.res.ResourcesCompat;

import util.functional.Checks;

import widgets.ViewHelpers;
import kotlin.collections.CollectionsKt;
import android.view.ViewGroup;

public final class ExtracurricularAdapter extends RecyclerView.Adapter {
    /**
     * Rows in display order; the position in every override indexes straight into this list.
     */
    public final ArrayList<ActiveExtracurricularResponse> items = new ArrayList<>();
    /**
     * Bind compares each row's nested getExtracurricular().getId() against these entries, so a row
     * with no nested object matches only a null entry.
     */
    public final ArrayList registeredIds = new ArrayList<>();
    /**
     * When true, every row's register button ends up disabled: rows outside registeredIds are
     * disabled by this flag, and rows inside it by the registered check.
     */
    public boolean selectionLimited = false;
    /**
     * Row click callback behind the getter and setter; bind does not call it, and instead passes
     * the whole adapter to the button's click handler.
     */
    public OneArgFunction listener;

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
        // A distinct view type per position means RecyclerView reuses a holder only for the same
        // position, because its pool is keyed by type; bind never undoes the disabled button,
        // hidden view, shown paid layout or stroke it sets.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExtracurricularViewHolder viewHolder = (ExtracurricularViewHolder) holder;
        ViewUtils.decryptString(6532127232692688738L);
        final ActiveExtracurricularResponse item = this.items.get(position);

        Checks.checkNotNull(item, ViewUtils.decryptString(6532129032283985762L));

        ExtracurricularItemBinding binding = viewHolder.binding;
        // Uses the language of the list screen's locale when the row sits in
        // ListExtracurricularActivity, and a fixed fallback string for any other context; the
        // label choices below compare this value with fixed strings.
        String lang = binding.root.getContext() instanceof ListExtracurricularActivity extActivity ? extActivity.getLocale().getLanguage() : ViewUtils.decryptString(6532128366564054882L);

        // String.valueOf turns a missing value into the text "null" before formatText sees it, so
        // each of these five fields is set on every bind.
        binding.nameText.setText(ViewHelpers.formatText(String.valueOf(item.getName())));
        binding.quotaText.setText(ViewHelpers.formatText(String.valueOf(item.getExtracurricular() != null ? item.getExtracurricular().getQuota() : null)));
        // Joins the sessions with a fixed separator, no prefix or postfix and limit -1 (no limit),
        // so the "..." marker is never added; e.g. sessions [A, B] with separator S give "ASB".
        binding.sessionText.setText(ViewHelpers.formatText(String.valueOf(item.getExtracurricular() != null && item.getExtracurricular().getSession() != null ? CollectionsKt.joinToString(item.getExtracurricular().getSession(), ViewUtils.decryptString(6532128353679152994L), "", "", -1, "...", null) : null)));
        binding.startTimeText.setText(ViewHelpers.formatText(String.valueOf(item.getExtracurricular() != null ? item.getExtracurricular().getSessionTimeStart() : null)));
        binding.endTimeText.setText(ViewHelpers.formatText(String.valueOf(item.getExtracurricular() != null ? item.getExtracurricular().getSessionTimeEnd() : null)));

        // The holder's adapter supplies the click target and the registration state.
        ExtracurricularAdapter adapter = viewHolder.adapter;
        // The handler is replaced on every bind, so it always holds the item now bound.
        binding.registerButton.setOnClickListener(
                new ScholarshipDispatchClickListener(7, adapter, item)
        );

        // Example: with the flag true and registeredIds [5], a row with id 7 is disabled here with
        // its label unchanged, while id 5 passes on to the registered check.
        if (adapter.selectionLimited) {
            if (!CollectionsKt.contains(adapter.registeredIds,
                    item.getExtracurricular() != null ? item.getExtracurricular().getId() : null)) {
                binding.registerButton.setEnabled(false);
            }
        }

        // Checks the nested id, as above and as the starters send it: a registered row is disabled and relabelled.
        if (CollectionsKt.contains(adapter.registeredIds, item.getExtracurricular() != null ? item.getExtracurricular().getId() : null)) {
            binding.registerButton.setEnabled(false);
            binding.registerButton.setText(Checks.areEqual(lang, ViewUtils.decryptString(6532128340794251106L)) ? ViewUtils.decryptString(6532128327909349218L) : ViewUtils.decryptString(6532128259189872482L));
        }

        // The null checks come first because getRemainingQuota() is unboxed by the == 0 test; a
        // null quota skips the block.
        if (item.getExtracurricular() != null
                && item.getExtracurricular().getRemainingQuota() != null
                && item.getExtracurricular().getRemainingQuota() == 0) {
            ViewUtils.decryptString(6532128177585493858L);
            // Hides the button whatever the registration checks set, and turns the card and the
            // quota text red.
            ViewHelpers.hideView(binding.registerButton);
            binding.statusCard.setCardBackgroundColor(binding.root.getContext().getResources().getColor(R.color.secondary_red_light_1, null));
            binding.remainingQuotaText.setTextColor(binding.root.getContext().getResources().getColor(R.color.secondary_red, null));
            binding.remainingQuotaText.setText(
                    Checks.areEqual(lang, ViewUtils.decryptString(6532128061621376866L)) ? ViewUtils.decryptString(6532128048736474978L) : ViewUtils.decryptString(6532127997196867426L)
            );
            binding.remainingQuotaText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        if (item.getExtracurricular() != null) {
            // areEqual against true skips both false and a null flag; the paid layout is only
            // shown here, never hidden.
            if (Checks.areEqual(item.getExtracurricular().isPaidExcur(), true)) {
                ViewHelpers.showView(binding.paidLayout);
            }
        }

        // Runs for every row and writes the quota text from the remaining quota. E.g. remaining 3
        // gives prefix + "3" + suffix when lang matches, otherwise "3" + suffix. A missing quota
        // prints "null".
        if (Checks.areEqual(lang, ViewUtils.decryptString(6532127842578044770L))) {
            binding.remainingQuotaText
                    .setText(ViewUtils.decryptString(6532127829693142882L)
                            + (item.getExtracurricular() != null ? item.getExtracurricular().getRemainingQuota() : null) + ViewUtils.decryptString(6532127791038437218L)
                    );
        } else
            binding.remainingQuotaText.setText(
                    (item.getExtracurricular() != null ? item.getExtracurricular().getRemainingQuota() : null)
                            + ViewUtils.decryptString(6532127760973666146L));

        // Rows whose nested type equals one fixed string get a 2-pixel stroke, a yellow card and
        // the mandatory label, which replaces the quota text written just above.
        if (Checks.areEqual(item.getExtracurricular() != null ? item.getExtracurricular().getType() : null, ViewUtils.decryptString(6532127675074320226L))) {
            int strokeColor = Color.parseColor(ViewUtils.decryptString(6532127632124647266L));
            binding.statusCard.setStrokeWidth(2);
            binding.statusCard.setStrokeColor(strokeColor);
            binding.statusCard.setCardBackgroundColor(binding.root.getContext().getResources().getColor(R.color.secondary_yellow_light_1, null));
            binding.remainingQuotaText.setText(binding.root.getContext().getString(R.string.mandatory_extracurricular));
            binding.remainingQuotaText.setTypeface(ResourcesCompat.getFont(binding.root.getContext(), R.font.altone), Typeface.NORMAL);
            binding.remainingQuotaText.setTextColor(binding.root.getContext().getResources().getColor(R.color.black, null));
            // Tints only the start drawable, index 0 of getCompoundDrawablesRelative; other rows
            // lose all four compound drawables in the else branch.
            binding.remainingQuotaText.getCompoundDrawablesRelative()[0]
                    .setTint(Color.parseColor(ViewUtils.decryptString(6532127597764908898L)));
        } else binding.remainingQuotaText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNull(parent, ViewUtils.decryptString(6532127318592034658L));
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflates the row against parent; the holder keeps this adapter so that bind can read its
        // shared state.
        ExtracurricularItemBinding binding = ExtracurricularItemBinding.inflate(layoutInflater, parent);

        ViewUtils.decryptString(6532127288527263586L);
        return new ExtracurricularViewHolder(this, binding);
    }

    /**
     * Appends the given rows after the current ones. The diff is computed between the current rows
     * and the given list before addAll, and is then dispatched to this adapter.
     */
    public final void addItems(List<ActiveExtracurricularResponse> items) {
        Checks.checkNotNull(items, ViewUtils.decryptString(6532127507570595682L));
        DiffUtil.DiffResult diffResult = LayoutUtils.calculateDiff(
                new ListDiffCallback(this.items, items), 6532127481800791906L, this.items);
        this.items.addAll(items);
        diffResult.dispatchUpdatesTo(this);
    }

    /** Replaces the rows with the given ones (the list screen's search filter). */
    public final void updateItems(List<ActiveExtracurricularResponse> items) {
        // Refills the same list object and redraws every row without a diff.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /** The row click, under the name the list screen sets it by. */
    public final OneArgFunction getOnItemClickListener() {
        return listener;
    }

    public final void setOnItemClickListener(OneArgFunction onItemClickListener) {
        this.listener = onItemClickListener;
    }

    /** Shows exactly the given list (addItems replaces the rows). */
    public final void submitList(List<ActiveExtracurricularResponse> items) {
        // Goes through addItems, so the given rows are added after any rows already shown.
        addItems(items);
    }
}
