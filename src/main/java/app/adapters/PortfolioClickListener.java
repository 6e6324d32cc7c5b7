/*
 * Sends a click on a portfolio row to one of PortfolioAdapter's three callbacks, passing the item
 * that was bound when the listener was built. Action 0 selects onMainActionClick, 1 selects
 * onSecondActionClick, and any other value selects onItemClick.
 */
package app.adapters;

import android.view.View;

import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.PortfolioResponse;

import app.functional.OneArgFunction;
import app.viewutil.ViewUtils;
import util.functional.Checks;

public final class PortfolioClickListener implements View.OnClickListener {
	/**
	 * Selects the callback; onBindViewHolder passes 0, 1 or 2.
	 */
	public final int action;
	public final PortfolioAdapter adapter;
	public final PortfolioResponse response;

	public PortfolioClickListener(PortfolioAdapter portfolioAdapter, PortfolioResponse portfolioResponse, int i) {
		this.action = i;
		this.adapter = portfolioAdapter;
		this.response = portfolioResponse;
	}

	@Override
	public final void onClick(View view) {
		OneArgFunction mainAction;
		// Each branch reads the adapter's callback field at click time, not when the listener was
		// built. A null callback makes the click do nothing.
		switch (this.action) {
			case 0:
				PortfolioAdapter adapter = this.adapter;
				Checks.checkNotNullParameter(adapter, ViewUtils.decryptString(6532102824393545570L));
				PortfolioResponse response = this.response;
				Checks.checkNotNullParameter(response, ViewUtils.decryptString(6532102794328774498L));
				OneArgFunction mainActionFunction = adapter.onMainActionClick;
				if (mainActionFunction != null) {
					mainActionFunction.invoke(response);
					return;
				}
				return;
			case 1:
				PortfolioAdapter adapter2 = this.adapter;
				Checks.checkNotNullParameter(adapter2, ViewUtils.decryptString(6532102768558970722L));
				PortfolioResponse response2 = this.response;
				Checks.checkNotNullParameter(response2, ViewUtils.decryptString(6532102738494199650L));
				mainAction = adapter2.onSecondActionClick;
				if (mainAction != null) {
					mainAction.invoke(response2);
					return;
				}
				return;
			// Handles 2, which onBindViewHolder uses for the row, and any other unexpected code.
			default:
				PortfolioAdapter adapter3 = this.adapter;
				Checks.checkNotNullParameter(adapter3, ViewUtils.decryptString(6532102712724395874L));
				PortfolioResponse response3 = this.response;
				Checks.checkNotNullParameter(response3, ViewUtils.decryptString(6532102682659624802L));
				mainAction = adapter3.onItemClick;
				if (mainAction != null) {
					mainAction.invoke(response3);
					return;
				}
				return;
		}
	}
}
