/*
 * Click listener that sends clicks to one of three static FenreVexActivity handlers. Each handler
 * receives the activity and the SspFullPaymentBinding captured at construction, plus the clicked
 * view.
 */
package fenreVex;

import android.view.View;

import databinding.SspFullPaymentBinding;

import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.fullPayment.FenreVexActivity;

public final class FenreVexActionListener implements View.OnClickListener {

    public final SspFullPaymentBinding handler;
    public final FenreVexActivity activity;
    /**
     * 0 toggles the payment detail and 1 selects full payment. Every other value selects
     * installment.
     */
    public final int selector;

    public FenreVexActionListener(FenreVexActivity activity, SspFullPaymentBinding handler, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // For example, selector 2 and selector -1 both fall to the default arm and call
        // onInstallmentSelected.
        switch (selector) {
            case 0:
                FenreVexActivity.onPaymentDetailToggled(activity, handler, view);
                break;
            case 1:
                FenreVexActivity.onFullPaymentSelected(activity, handler, view);
                break;
            default:
                FenreVexActivity.onInstallmentSelected(activity, handler, view);
                break;
        }
    }
}
