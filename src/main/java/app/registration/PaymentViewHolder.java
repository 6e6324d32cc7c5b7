/*
 * Pairs one payment card's PaymentBinding with the adapter that created it; onBindViewHolder uses
 * the binding for the views and the adapter as owner of the click callbacks.
 */
package app.registration;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PaymentBinding;

import app.viewutil.ViewUtils;

public final class PaymentViewHolder extends RecyclerView.ViewHolder {
    public final PaymentAdapter owner;
    public final PaymentBinding binding;

    public PaymentViewHolder(PaymentAdapter paymentAdapter, PaymentBinding paymentBinding) {
        super(paymentBinding.root);
        ViewUtils.decryptString(6531669999064291170L);
        this.owner = paymentAdapter;
        this.binding = paymentBinding;
    }
}
