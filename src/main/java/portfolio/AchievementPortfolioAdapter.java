/*
 * Binds portfolio achievements into rows, each with a title, an edit icon and a column of document
 * names built at bind time. The holder looks up its views once. Each bind rebuilds the row from
 * the shared list and the current isEditable flag.
 */
package portfolio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.AchievementPortfolioResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.DocumentsItem;

import java.util.ArrayList;
import java.util.List;

import app.action.ResultHandler;
import app.edit.scholarship.ScholarshipDispatchClickListener;
import kotlin.jvm.functions.Function1;

/**
 * The achievements of one portfolio (ListPortfolioDocumentActivity): each row shows the
 * achievement's name and its documents. The edit icon, shown only while the portfolio is editable,
 * hands the achievement to onItemClick (ScholarshipDispatchClickListener kind 8); a document hands
 * its item to documentListener (ResultHandler case 12).
 */
public final class AchievementPortfolioAdapter extends RecyclerView.Adapter<AchievementPortfolioAdapter.ViewHolder> {
    /** Filled by ListPortfolioResponseHandler, which dispatches the diff itself. */
    public final ArrayList<AchievementPortfolioResponse> list = new ArrayList<>();
    /**
     * Null until the screen assigns them. This class never calls them itself; it passes itself to
     * the click objects built in onBindViewHolder.
     */
    public Function1 onItemClick;
    public Function1 documentListener;
    /**
     * Read only while binding, so a change reaches a row on its next bind.
     */
    public boolean isEditable = true;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView edit;
        final LinearLayout documents;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_achievement_portfolio_name);
            edit = itemView.findViewById(R.id.iv_edit_achievement_portfolio);
            documents = itemView.findViewById(R.id.ll_achievement_portfolio_documents);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_achievement_portfolio_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AchievementPortfolioResponse item = list.get(position);
        holder.name.setText(item.getAchievement() == null ? "" : item.getAchievement().getName());
        // A GONE icon takes no space and gets no taps, even though its listener is still set
        // below.
        holder.edit.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        holder.edit.setOnClickListener(new ScholarshipDispatchClickListener(8, this, item));
        // Recycled holders keep the rows added for their previous item, so they are cleared first;
        // otherwise a reused row would list both items' documents.
        holder.documents.removeAllViews();
        List<DocumentsItem> documents = item.getDocuments();
        // A null document list leaves the cleared container empty instead of failing.
        if (documents == null) {
            return;
        }
        for (DocumentsItem document : documents) {
            TextView row = new TextView(holder.itemView.getContext());
            row.setText(document.getOriginalName());
            // setPadding takes pixels, so the 8 is not scaled by screen density.
            row.setPadding(0, 8, 0, 8);
            // The lambda captures this iteration's document, so each row reports its own item; a
            // fresh ResultHandler is built on every tap.
            row.setOnClickListener(view -> new ResultHandler(this, 12).invoke(document));
            holder.documents.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
