/*
 * Binds registered extracurricular activities into RecyclerView rows, one
 * RegisteredExtracurricularResponse per position. setItems builds a DiffUtil result against the
 * current list, adds the new items, then dispatches the changes. onBindViewHolder reads the row's
 * Extracurricular and fills in the name, remaining quota, joined sessions, and start and end
 * times; it hides the quota block, the register button and the status card. Every text goes
 * through String.valueOf, so a missing Extracurricular or field reaches displayText as the text
 * "null".
 */
package ui.adapters;

import kotlin.collections.CollectionsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.ExtracurricularItemBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.extracurricular.Extracurricular;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.extracurricular.RegisteredExtracurricularResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import util.functional.Checks;
import app.remote.state.ListDiffCallback;
import app.ui.layout.LayoutUtils;
import app.viewutil.ViewUtils;

public final class ExtracurricularAdapter extends RecyclerView.Adapter {

    /**
     * Backing list for the item count and for binding. It is a raw list whose elements
     * onBindViewHolder casts to RegisteredExtracurricularResponse.
     */
    public final ArrayList extracurriculars = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.extracurriculars.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever items shift.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only recycles a holder for the same
        // position and never between rows.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExtracurricularViewHolder holder2 = (ExtracurricularViewHolder) holder;
        ViewUtils.decryptString(6531869388626040674L);
        // get throws IndexOutOfBoundsException for a position outside the list. The cast assumes
        // every element is a RegisteredExtracurricularResponse.
        RegisteredExtracurricularResponse data = (RegisteredExtracurricularResponse) extracurriculars.get(position);
        Checks.checkNotNullParameter(data, ViewUtils.decryptString(6531870415123224418L));

        ExtracurricularItemBinding extracurricularItemBinding = holder2.binding;
        LinearLayout linearLayout = (LinearLayout) extracurricularItemBinding.quotaLayout;
        Checks.checkNotNullExpressionValue(linearLayout, ViewUtils.decryptString(6531870393648387938L));
        app.viewhelpers.ViewUtils.hide(linearLayout);

        LinearLayout linearLayout2 = (LinearLayout) extracurricularItemBinding.sessionLayout;
        // The margin change needs MarginLayoutParams. checkNotNull throws if the view has no
        // params yet, and the cast fails if the parent's params do not support margins.
        ViewGroup.LayoutParams layoutParams = linearLayout2.getLayoutParams();
        Checks.checkNotNull(layoutParams, ViewUtils.decryptString(6531870294864140130L));
        ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams;
        layoutParams2.setMarginStart(0);
        View view = linearLayout2;

        // Setting the params again makes the view request a new layout; editing the returned
        // object alone would not do that.
        view.setLayoutParams(layoutParams2);

        Extracurricular extracurricular = data.getExtracurricular();
        if (extracurricular != null) {
            // Comparing with areEqual against true means a null or false isPaidExcur leaves
            // paidLayout untouched.
            if (Checks.areEqual((Object) extracurricular.isPaidExcur(), (Object) true)) {
                // show paid layout
                LinearLayout paidLayout = extracurricularItemBinding.paidLayout;
                Checks.checkNotNullExpressionValue(paidLayout, ViewUtils.decryptString(6531869955561723746L));
                app.viewhelpers.ViewUtils.show(paidLayout);
            }
        }

        Extracurricular extracurricular2 = data.getExtracurricular();

        TextView textView = extracurricularItemBinding.nameText;
        // The Extracurricular is fetched again for each field. A null one gives null here, which
        // String.valueOf turns into "null".
        textView.setText(app.viewhelpers.ViewUtils.displayText(String.valueOf(extracurricular2 != null ? extracurricular2.getName() : null)));

        Extracurricular extracurricular3 = data.getExtracurricular();

        TextView textView2 = extracurricularItemBinding.quotaText;
        textView2.setText(app.viewhelpers.ViewUtils.displayText(String.valueOf(extracurricular3 != null ? extracurricular3.getRemainingQuota() : null)));

        Extracurricular extracurricular4 = data.getExtracurricular();

        List<String> session;
        String sessionInString = null;
        // The assignment inside the condition means session is only read when the Extracurricular
        // exists; otherwise sessionInString stays null.
        if (extracurricular4 != null && (session = extracurricular4.getSession()) != null) {
            // A limit of -1 means no truncation, so "..." is never appended, and with no transform
            // each string is used as is. With separator s, the sessions [A, B] become "A" + s +
            // "B".
            sessionInString = CollectionsKt.joinToString((Iterable) session, ViewUtils.decryptString(6531869861072443234L), "", "", -1, "...", null);
        }

        TextView textView3 = extracurricularItemBinding.sessionText;
        textView3.setText(app.viewhelpers.ViewUtils.displayText(String.valueOf(sessionInString)));

        Extracurricular extracurricular5 = data.getExtracurricular();

        TextView textView4 = extracurricularItemBinding.startTimeText;
        textView4.setText(app.viewhelpers.ViewUtils.displayText(String.valueOf(extracurricular5 != null ? extracurricular5.getSessionTimeStart() : null)));

        Extracurricular extracurricular6 = data.getExtracurricular();

        TextView textView5 = extracurricularItemBinding.endTimeText;
        textView5.setText(app.viewhelpers.ViewUtils.displayText(String.valueOf(extracurricular6 != null ? extracurricular6.getSessionTimeEnd() : null)));

        MaterialButton materialButton = extracurricularItemBinding.registerButton;
        Checks.checkNotNullExpressionValue(materialButton, ViewUtils.decryptString(6531869848187541346L));
        // The register button and status card are hidden on every bind, so this list never shows
        // them.
        app.viewhelpers.ViewUtils.hide(materialButton);

        MaterialCardView materialCardView = extracurricularItemBinding.statusCard;
        Checks.checkNotNullExpressionValue(materialCardView, ViewUtils.decryptString(6531869732223424354L));
        app.viewhelpers.ViewUtils.hide(materialCardView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, ViewUtils.decryptString(6531869474525386594L));
        // viewType is ignored, so every row inflates the same ExtracurricularItemBinding.
        ExtracurricularItemBinding inflate = ExtracurricularItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        ViewUtils.decryptString(6531869444460615522L);
        return new ExtracurricularViewHolder(inflate);
    }

    /**
     * A null list throws here, before the diff or the backing list is touched.
     */
    public final void setItems(List items) {
        Checks.checkNotNullParameter(items, ViewUtils.decryptString(6531869607669372770L));
        // The diff compares the current list with the incoming one before the current list is
        // changed. The long argument is passed on to LayoutUtils.calculateDiff as is.
        DiffUtil.DiffResult calculateDiff = LayoutUtils.calculateDiff(new ListDiffCallback(this.extracurriculars, items), 6531869581899568994L, this.extracurriculars);
        // The current items are replaced by the new ones.
        this.extracurriculars.addAll((Collection) items);
        // Updates are dispatched only after the list is modified, so rows that rebind in response
        // read the new contents.
        calculateDiff.dispatchUpdatesTo(this);
    }
}
