/*
 * Click listener that dispatches, by the clickId given at construction, to one of
 * ListPortfolioActivity's static handlers, passing the activity and the clicked view.
 */
package app.ui.portfolio;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.list.ListPortfolioActivity;

public final class PortfolioClickListener2 implements View.OnClickListener {
	public final int clickId;
	public final ListPortfolioActivity activity;

	public PortfolioClickListener2(ListPortfolioActivity activity, int id){
		this.clickId=id;
		this.activity=activity;
	}

	@Override
	public final void onClick(View view){
		int id=clickId;
		ListPortfolioActivity activity=this.activity;
		// 0, 1 and 2 pick openStudentSheet, openSortingSheet and openAddPortfolio; any other id,
		// such as 3 or -1, falls to finishOnNavigate.
		switch (id){
			case 0:
				ListPortfolioActivity.openStudentSheet(activity,view);
				break;
			case 1:
				ListPortfolioActivity.openSortingSheet(activity,view);
				break;
			case 2:
				ListPortfolioActivity.openAddPortfolio(activity,view);
				break;
			default:
				ListPortfolioActivity.finishOnNavigate(activity,view);
		}
	}
}
