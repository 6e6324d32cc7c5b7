/*
 * Routes clicks to one of two static handlers on AddPortfolioActivity and passes along the
 * AddPortfolioBinding, the activity and the clicked view.
 */
package portfolio.add;

import android.view.View;

import app.databinding.AddPortfolioBinding;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add.AddPortfolioActivity;

public final class PortfolioClickListener implements View.OnClickListener {
    public final int kind;
    public final AddPortfolioBinding owner;
    public final AddPortfolioActivity activity;

    /**
     * The argument order picks the kind: binding first gives kind 0 and the primary handler, while
     * activity first, in the other constructor, gives kind 1.
     */
    public PortfolioClickListener(AddPortfolioBinding binding, AddPortfolioActivity activity) {
        this.kind = 0;
        this.owner = binding;
        this.activity = activity;
    }

    public PortfolioClickListener(AddPortfolioActivity activity, AddPortfolioBinding binding) {
        this.kind = 1;
        this.activity = activity;
        this.owner = binding;
    }

    // kind is set by the constructor used and selects the activity's click handler
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddPortfolioActivity.onPrimaryActionClick(this.owner, this.activity, view);
                return;
            // Any kind other than 0 reaches onSecondaryActionClick.
            default:
                AddPortfolioActivity.onSecondaryActionClick(this.owner, this.activity, view);
                return;
        }
    }
}
