package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of R.layout.item_student_portfolio_layout, the portfolio row PortfolioAdapter
 * inflates (app.databinding.NestedListBinding is the schedule row). The field names are the ones
 * the adapter binds by, each naming what the adapter puts there: nameText the document count
 * (tv_total_of_document), levelText the event name (tv_portfolio_name), categoryText the level
 * (tv_portfolio_level), totalDocumentText the category (tv_portfolio_category).
 */
public final class NestedListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton mainActionButton;
    public final MaterialButton secondActionButton;
    public final MaterialCardView statusCard;
    public final MaterialCardView waitingPaymentCard;
    public final TextView totalDocumentText;
    public final TextView categoryText;
    public final TextView levelText;
    public final TextView statusText;
    public final TextView nameText;

    /** The views in PortfolioAdapter.onCreateViewHolder's lookup order. */
    public NestedListBinding(ConstraintLayout root, MaterialButton btnMainAction, MaterialButton btnSecondAction,
            MaterialCardView cvPortfolioStatus, MaterialCardView cvWaitingPaymentAction, TextView tvPortfolioCategory,
            TextView tvPortfolioLevel, TextView tvPortfolioName, TextView tvPortfolioStatus, TextView tvTotalOfDocument) {
        this.root = root;
        this.mainActionButton = btnMainAction;
        this.secondActionButton = btnSecondAction;
        this.statusCard = cvPortfolioStatus;
        this.waitingPaymentCard = cvWaitingPaymentAction;
        this.totalDocumentText = tvPortfolioCategory;
        this.categoryText = tvPortfolioLevel;
        this.levelText = tvPortfolioName;
        this.statusText = tvPortfolioStatus;
        this.nameText = tvTotalOfDocument;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
