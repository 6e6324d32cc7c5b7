/*
 * Click listener that calls one of two static FenreVexActivity handlers, back navigation or pay,
 * based on the selector given at construction.
 */
package fenreVex;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.fullPayment.FenreVexActivity;

public final class FenreVexClickListener implements View.OnClickListener {

    public final FenreVexActivity activity;
    public final int selector;

    public FenreVexClickListener(FenreVexActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 goes to back navigation. Any other value, such as 1 or 9, calls onPayClicked.
        switch (selector) {
            case 0:
                FenreVexActivity.onBackNavigationClicked(activity, view);
                break;
            default:
                FenreVexActivity.onPayClicked(activity, view);
                break;
        }
    }
}
