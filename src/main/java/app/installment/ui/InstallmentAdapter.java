/*
 * Supplies RecyclerView rows for the entries in items. onCreateViewHolder takes the view c_2.g
 * returns for item_installment_payment_holder_layout, looks up four required child views, wraps
 * them in a CategoryCardBinding and hands that binding to a new InstallmentViewHolder.
 * onBindViewHolder only checks that the entry at the bound position is non-null. Callers fill
 * items directly, and getItemCount reports its size.
 */
package app.installment.ui;

import a5.c_2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.dalrevo.educationalapp.android.R;

import app.databinding.CategoryCardBinding;

import java.util.ArrayList;

import app.viewutil.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class InstallmentAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose entries onBindViewHolder casts to String, so an entry of any other type
     * throws ClassCastException when its row is bound.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, ViewUtils.decryptString(6531652887914583906L));
        View root = c_2.g(viewGroup, R.layout.item_installment_payment_holder_layout, viewGroup, false);
        // Holds the id of the child view currently being looked up, reported if it is missing.
        int missingId = R.id.cv_payment_status;
        // The lookups run in a fixed order and stop at the first null, so at most one missing view
        // is reported for each created row.
        MaterialCardView paymentStatusCard = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cv_payment_status);
        if (paymentStatusCard != null) {
            missingId = R.id.tv_installment_name;
            TextView installmentName = (TextView) ViewBindings.findChildViewById(root, R.id.tv_installment_name);
            if (installmentName != null) {
                missingId = R.id.tv_payment_date;
                TextView paymentDate = (TextView) ViewBindings.findChildViewById(root, R.id.tv_payment_date);
                if (paymentDate != null) {
                    missingId = R.id.tv_payment_status;
                    TextView paymentStatus = (TextView) ViewBindings.findChildViewById(root, R.id.tv_payment_status);
                    if (paymentStatus != null) {
                        // The root is cast to ConstraintLayout, so the top element of the layout
                        // must be one.
                        ConstraintLayout layout = (ConstraintLayout) root;
                        CategoryCardBinding binding = new CategoryCardBinding(layout, (View) paymentStatusCard, installmentName, paymentDate, paymentStatus, 3);
                        ViewUtils.decryptString(6531652857849812834L);
                        return new InstallmentViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If tv_payment_date is absent, for example,
        // missingId holds that id and its resource name ends the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        String message = ViewUtils.decryptString(6531428278304872290L).concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int n) {
        InstallmentViewHolder holder = (InstallmentViewHolder) viewHolder;
        ViewUtils.decryptString(6531652802015237986L);
        Intrinsics.checkNotNullParameter((String) this.items.get(n), ViewUtils.decryptString(6531653042533406562L));
    }

    @Override
    public final int getItemCount() {
       return items.size();
    }

    /**
     * The position itself serves as the item id.
     */
    public final long getItemId(final int n) {
        return n;
    }

    /**
     * Returning the position makes every position a distinct view type, and onCreateViewHolder
     * receives that position as n.
     */
    public final int getItemViewType(final int n) {
        return n;
    }


}
