/*
 * Lets one listener class serve three buttons of the detail activity by storing an index at
 * construction and dispatching on it when a click arrives.
 */
package app.portfolio.detail;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.DetailPortfolioActivity;

/**
 * Forwards click events to one of the DetailPortfolioActivity handlers, chosen by index.
 */
public final class PortfolioClickListener implements View.OnClickListener {
    public final int index;
    public final DetailPortfolioActivity activity;

    public PortfolioClickListener(DetailPortfolioActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        // Index 0 handles navigation and 1 opens the documents. Every other value, including
        // negative ones, falls to the default and opens the add-portfolio screen.
        switch (index) {
            case 0:
                // Static handlers take the activity explicitly because the listener holds it as a
                // field.
                DetailPortfolioActivity.onNavigationClick(activity, view);
                break;
            case 1:
                DetailPortfolioActivity.openPortfolioDocuments(activity, view);
                break;
            default:
                DetailPortfolioActivity.openAddPortfolio(activity, view);
                break;
        }
    }
}
