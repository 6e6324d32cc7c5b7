/*
 * Shows PortfolioResponse items as cards with a status badge and up to two action buttons.
 * onCreateViewHolder inflates one row and gathers its views into a NestedListBinding, which a
 * PortfolioViewHolder holds. onBindViewHolder fills the texts from the item, restyles the badge
 * and buttons by status, and attaches PortfolioClickListener instances to the buttons and the row.
 * Callers fill items and set the three OneArgFunction callbacks. The listeners read those fields
 * at click time, so callbacks set after binding still take effect, and a null callback turns the
 * click into a no-op.
 */
package app.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.PortfolioResponse;

import java.util.ArrayList;

import app.functional.OneArgFunction;
import app.util.DisplayUtils;
import app.util.LayoutUtils;
import app.util.UiUtils;
import app.util.ViewFinder;
import app.viewutil.ViewUtils;
import util.functional.Checks;

public final class PortfolioAdapter extends RecyclerView.Adapter {
	/**
	 * Called with the row's item when the row itself is clicked. It may be set or replaced after
	 * binding, because the listener reads it only when the click happens.
	 */
	public OneArgFunction onItemClick;
	/**
	 * Backing list, read by position in onBindViewHolder. Nothing in this class notifies the
	 * RecyclerView when it changes, so code that edits it must do that itself.
	 */
	public final ArrayList items = new ArrayList();
	/**
	 * Called with the row's item when the main action button is clicked.
	 */
	public OneArgFunction onMainActionClick;
	/**
	 * Called with the row's item when the second action button is clicked. That button is shown
	 * only for some statuses.
	 */
	public OneArgFunction onSecondActionClick;

	@Override
	public final int getItemCount() {
		return items.size();
	}

	/**
	 * Ids equal positions, so an item's id changes when items before it are added or removed.
	 */
	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final int getItemViewType(int i) {
		// View type equals position, so a holder is only reused for the same position. Each bind
		// resets the button styles before the status branches set them.
		return i;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		PortfolioViewHolder holder = (PortfolioViewHolder) viewHolder;
		ViewUtils.decryptString(6532102321882371938L);
		PortfolioResponse portfolioResponse = (PortfolioResponse) items.get(i);
		Checks.checkNotNullParameter(portfolioResponse, ViewUtils.decryptString(6532103382739294050L));
		NestedListBinding nestedListBinding = holder.binding;
		TextView textView = nestedListBinding.nameText;
		StringBuilder sb = new StringBuilder();
		// The row title is the total document count, a separator string and the localized
		// "document" word. String.valueOf turns a null value into the text "null" before
		// formatText receives it.
		sb.append(UiUtils.formatText(String.valueOf(portfolioResponse.getTotalDocument())));
		sb.append(ViewUtils.decryptString(6532103361264457570L));
		Context context = UiUtils.getContext(holder);
		int stringRes = R.string.document;
		sb.append(context.getString(stringRes));
		textView.setText(sb.toString());
		// The binding's field names do not match their contents: levelText gets the event name,
		// categoryText the standard, and totalDocumentText the event category name.
		nestedListBinding.levelText.setText(UiUtils.formatText(String.valueOf(portfolioResponse.getEventName())));
		nestedListBinding.categoryText.setText(UiUtils.formatText(String.valueOf(portfolioResponse.getStandard())));
		nestedListBinding.totalDocumentText.setText(UiUtils.formatText(String.valueOf(portfolioResponse.getEventCategoryName())));
		View mainAction = nestedListBinding.mainActionButton;
		View secondAction = nestedListBinding.secondActionButton;
		// This default label is kept when the status is null or matches none of the four branches.
		String statusLabel = ViewUtils.decryptString(6532102828688512866L);
		TextView statusText = nestedListBinding.statusText;
		View root = nestedListBinding.root;
		String status = portfolioResponse.getStatus();
		// A rebound row starts plain: the second button hidden, the main button filled and
		// without a stroke. The status branches below restyle them.
		UiUtils.hideView(secondAction);
		((MaterialButton) mainAction).setStrokeWidth(0);
		((MaterialButton) mainAction).setBackgroundColor(root.getContext().getResources().getColor(R.color.primary_base_blue, null));
		((MaterialButton) mainAction).setTextColor(root.getContext().getResources().getColor(R.color.white, null));
		if (status != null) {
			// The hash picks a candidate branch and equals confirms it. A different string with a
			// colliding hash matches no branch, so the row keeps its reset styling and the default
			// label.
			switch (status.hashCode()) {
				// This branch ends with the waiting_approved label. It gives a yellow badge and
				// turns the main button into an outlined view-detail button.
				case -286619511:
					if (status.equals(ViewUtils.decryptString(6532103348379555682L))) {
						nestedListBinding.statusCard.setCardBackgroundColor(root.getContext().getResources().getColor(R.color.secondary_yellow_light_1, null));
						statusText.setTextColor(root.getContext().getResources().getColor(R.color.secondary_yellow_dark, null));
						MaterialButton button = (MaterialButton) mainAction;
						button.setBackgroundColor(root.getContext().getResources().getColor(R.color.transparent, null));
						button.setText(UiUtils.getString(holder, R.string.view_detail));
						// The stroke is one dp in pixels, because densityDpi / 160 is the density
						// scale. At 480 dpi that gives 3 px and at 160 dpi 1 px. The int cast
						// truncates, so 120 dpi gives 0 and no stroke.
						button.setStrokeWidth((int) ((DisplayUtils.getDisplayMetrics(6532103034846943074L, root.getContext(), 6532058856813336418L).densityDpi / 160.0f) * 1.0f));
						button.setStrokeColor(root.getContext().getResources().getColorStateList(R.color.primary_base_blue, null));
						button.setTextColor(root.getContext().getResources().getColor(R.color.primary_base_blue, null));
						button.setRippleColor(root.getContext().getResources().getColorStateList(R.color.primary_blue_light_2, null));
						stringRes = R.string.waiting_approved;
						statusLabel = UiUtils.getString(holder, stringRes);
						break;
					}
					break;
				// This branch ends with the data_is_not_completed label. It gives a blue badge, a
				// filled upload button as the main action, and shows the second button for
				// view-detail.
				case 65307009:
					if (status.equals(ViewUtils.decryptString(6532103275365111650L))) {
						statusText.setTextColor(root.getContext().getResources().getColor(R.color.primary_base_blue, null));
						nestedListBinding.statusCard.setCardBackgroundColor(root.getContext().getResources().getColor(R.color.primary_blue_light_1, null));
						MaterialButton button = (MaterialButton) mainAction;
						button.setText(root.getContext().getString(R.string.upload_document));
						Context buttonContext = root.getContext();
						Checks.checkNotNullExpressionValue(buttonContext, ViewUtils.decryptString(6532102966127466338L));
						ViewUtils.decryptString(6532058822453598050L);
						// Unit 2 is TypedValue.COMPLEX_UNIT_SP, so this is one sp in pixels.
						// Multiplied by 12 and passed with unit 0 (pixels), it gives a 12sp text
						// size, for example 24 px when one sp is 2 px.
						float applyDimension = TypedValue.applyDimension(2, 1.0f, buttonContext.getResources().getDisplayMetrics());
						button.setTextSize(0, applyDimension * 12.0f);
						button.setBackgroundColor(root.getContext().getResources().getColor(R.color.primary_base_blue, null));
						MaterialButton secondButton = (MaterialButton) secondAction;
						Checks.checkNotNullExpressionValue(secondButton, ViewUtils.decryptString(6532102897407989602L));
						UiUtils.showView(secondButton);
						secondButton.setText(UiUtils.getString(holder, R.string.view_detail));
						stringRes = R.string.data_is_not_completed;
						statusLabel = UiUtils.getString(holder, stringRes);
						break;
					}
					break;
				// This branch ends with the rejected label. It gives a red badge and shows the
				// second button for view-detail. The main button keeps its filled reset style but
				// reads re-upload.
				case 174130302:
					if (status.equals(ViewUtils.decryptString(6532103210940602210L))) {
						statusText.setTextColor(root.getContext().getResources().getColor(R.color.secondary_red, null));
						nestedListBinding.statusCard.setCardBackgroundColor(root.getContext().getResources().getColor(R.color.secondary_red_light_1, null));
						MaterialButton secondButton = (MaterialButton) secondAction;
						Checks.checkNotNullExpressionValue(secondButton, ViewUtils.decryptString(6532103103566419810L));
						UiUtils.showView(secondButton);
						secondButton.setText(UiUtils.getString(holder, R.string.view_detail));
						((MaterialButton) mainAction).setText(UiUtils.getString(holder, R.string.re_upload));
						stringRes = R.string.rejected;
						statusLabel = UiUtils.getString(holder, stringRes);
						break;
					}
					break;
				// This branch ends with the accepted label. It gives a green badge and an outlined
				// view-detail main button. The second button gets its text here but stays hidden
				// from the reset above.
				case 1967871671:
					if (status.equals(ViewUtils.decryptString(6532103249595307874L))) {
						statusText.setTextColor(root.getContext().getResources().getColor(R.color.secondary_green, null));
						nestedListBinding.statusCard.setCardBackgroundColor(root.getContext().getResources().getColor(R.color.secondary_green_light_1, null));
						MaterialButton button = (MaterialButton) mainAction;
						button.setText(UiUtils.getString(holder, R.string.view_detail));
						button.setBackgroundColor(root.getContext().getResources().getColor(R.color.transparent, null));
						button.setStrokeWidth((int) ((DisplayUtils.getDisplayMetrics(6532103172285896546L, root.getContext(), 6532058856813336418L).densityDpi / 160.0f) * 1.0f));
						button.setStrokeColor(root.getContext().getResources().getColorStateList(R.color.primary_base_blue, null));
						button.setTextColor(root.getContext().getResources().getColor(R.color.primary_base_blue, null));
						button.setRippleColor(root.getContext().getResources().getColorStateList(R.color.primary_blue_light_2, null));
						((MaterialButton) secondAction).setText(UiUtils.getString(holder, R.string.view_detail));
						stringRes = R.string.accepted;
						statusLabel = UiUtils.getString(holder, stringRes);
						break;
					}
					break;
			}
		}
		// The label is applied once, after the switch, whether a branch chose it or the default
		// remains.
		statusText.setText(statusLabel);
		MaterialButton mainButton = (MaterialButton) mainAction;
		// Each listener captures the item bound here. Action code 0 routes to onMainActionClick, 1
		// to onSecondActionClick and 2 to onItemClick.
		PortfolioAdapter portfolioAdapter = holder.adapter;
		mainButton.setOnClickListener(new PortfolioClickListener(portfolioAdapter, portfolioResponse, 0));
		((MaterialButton) secondAction).setOnClickListener(new PortfolioClickListener(portfolioAdapter, portfolioResponse, 1));
		root.setOnClickListener(new PortfolioClickListener(portfolioAdapter, portfolioResponse, 2));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
		Checks.checkNotNullParameter(recyclerView, ViewUtils.decryptString(6532102407781717858L));
		View itemView = LayoutUtils.inflate(recyclerView, R.layout.item_student_portfolio_layout, recyclerView, false);
		// Holds the id being looked up, so a missing view can be named in the error.
		int missingId = R.id.btn_main_action;
		// Lookups run in a fixed order and stop at the first null. Every view in the chain is
		// required, including the waiting-payment card and its content, which onBindViewHolder
		// does not use directly.
		MaterialButton mainButton = (MaterialButton) ViewFinder.findViewById(itemView, R.id.btn_main_action);
		if (mainButton != null) {
			missingId = R.id.btn_second_action;
			MaterialButton secondButton = (MaterialButton) ViewFinder.findViewById(itemView, R.id.btn_second_action);
			if (secondButton != null) {
				missingId = R.id.cv_portfolio_status;
				MaterialCardView statusCard = (MaterialCardView) ViewFinder.findViewById(itemView, R.id.cv_portfolio_status);
				if (statusCard != null) {
					missingId = R.id.cv_waiting_payment_action;
					MaterialCardView waitingPaymentCard = (MaterialCardView) ViewFinder.findViewById(itemView, R.id.cv_waiting_payment_action);
					if (waitingPaymentCard != null) {
						missingId = R.id.ll_waiting_payment_content;
						LinearLayout waitingPaymentContent = (LinearLayout) ViewFinder.findViewById(itemView, R.id.ll_waiting_payment_content);
						if (waitingPaymentContent != null) {
							missingId = R.id.tv_portfolio_category;
							TextView categoryView = (TextView) ViewFinder.findViewById(itemView, R.id.tv_portfolio_category);
							if (categoryView != null) {
								missingId = R.id.tv_portfolio_level;
								TextView levelView = (TextView) ViewFinder.findViewById(itemView, R.id.tv_portfolio_level);
								if (levelView != null) {
									missingId = R.id.tv_portfolio_name;
									TextView nameView = (TextView) ViewFinder.findViewById(itemView, R.id.tv_portfolio_name);
									if (nameView != null) {
										missingId = R.id.tv_portfolio_status;
										TextView statusView = (TextView) ViewFinder.findViewById(itemView, R.id.tv_portfolio_status);
										if (statusView != null) {
											missingId = R.id.tv_total_of_document;
											TextView totalDocumentView = (TextView) ViewFinder.findViewById(itemView, R.id.tv_total_of_document);
											if (totalDocumentView != null) {
												// The root is cast to ConstraintLayout, so the
												// layout's top-level view must be one.
												NestedListBinding nestedListBinding = new NestedListBinding((ConstraintLayout) itemView, mainButton, secondButton, statusCard, waitingPaymentCard,
														categoryView, levelView, nameView, statusView, totalDocumentView);
												ViewUtils.decryptString(6532102377716946786L);
												return new PortfolioViewHolder(this, nestedListBinding);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName gives the full "package:type/entry" form, for example ending in
		// id/tv_portfolio_status when that view is absent. It is appended to the
		// NullPointerException message.
		String resourceName = itemView.getResources().getResourceName(missingId);
		throw new NullPointerException(ViewUtils.decryptString(6531425804403709794L).concat(resourceName));
	}
}
