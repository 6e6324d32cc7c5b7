/*
 * Shows students as single-select rows. Each row shows the name, institution name and grade level,
 * a fixed avatar, and a radio icon chosen by comparing the row with selectedPosition. Clicks go
 * through a type-0 ClickListener, which calls listener with the row's ProfileStudentResponse and
 * moves the selection when a different row is picked. setItems feeds new data through a DiffUtil
 * result in the same order as ExtracurricularAdapter: diff first, then add, then dispatch.
 */
package ui.adapters;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.ChildrenExtracurricularItemBinding;

import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.Institution;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.functional.OneArgFunction;

import util.functional.Checks;
import app.remote.state.ListDiffCallback;
import app.ui.layout.LayoutUtils;
import app.viewutil.ViewUtils;
import android.view.ViewGroup;

public final class ProfileStudentAdapter extends RecyclerView.Adapter {

    /**
     * Optional; ClickListener skips the call when this is null.
     */
    public OneArgFunction listener;
    public final ArrayList students = new ArrayList<>();
    /**
     * A value of -1 means no row is selected, so every radio starts inactive. ClickListener case 0
     * updates it.
     */
    public int selectedPosition = -1;

    @Override
    public final int getItemCount() {
        return this.students.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // One view type per position, so holders are never reused across rows.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProfileStudentViewHolder holder2 = (ProfileStudentViewHolder) holder;

        ViewUtils.decryptString(6531870479547733858L);
        ProfileStudentResponse data = (ProfileStudentResponse) students.get(position);
        Checks.checkNotNullParameter(data, ViewUtils.decryptString(6531870775900477282L));

        ChildrenExtracurricularItemBinding childrenExtracurricularItemBinding = holder2.binding;
        TextView textView = childrenExtracurricularItemBinding.studentNameText;
        textView.setText(app.viewhelpers.ViewUtils.displayText(String.valueOf(data.getFullName())));

        Institution institution = data.getInstitution();

        TextView textView2 = childrenExtracurricularItemBinding.schoolNameText;
        // A missing institution is shown through String.valueOf as the text "null".
        textView2.setText(app.viewhelpers.ViewUtils.displayText(String.valueOf(institution != null ? institution.getName() : null)));

        TextView textView3 = childrenExtracurricularItemBinding.gradeLevelText;
        textView3.setText(app.viewhelpers.ViewUtils.displayText(String.valueOf(data.getGradeLevel())));

        childrenExtracurricularItemBinding.avatarImage.setImageResource(R.drawable.ic_illustration_person_with_glasses);

        // holder2.adapter is this adapter, set in onCreateViewHolder. Example: with
        // selectedPosition 3, row 3 gets the active icon and every other row the inactive one.
        int day = holder2.adapter.selectedPosition == position ? R.drawable.ic_radio_button_actived : R.drawable.ic_radio_button_inactive;
        childrenExtracurricularItemBinding.radioButton.setImageResource(day);

        // Each bind creates a new listener that captures this position and data. Type 0 selects
        // the ProfileStudentAdapter case in ClickListener.
        ClickListener clickListener = new ClickListener(holder2.adapter, position, data, 0);
        childrenExtracurricularItemBinding.root.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, ViewUtils.decryptString(6531870565447079778L));
        ChildrenExtracurricularItemBinding inflate = ChildrenExtracurricularItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        ViewUtils.decryptString(6531870535382308706L);
        return new ProfileStudentViewHolder(this, inflate);
    }

    public final void setItems(List items) {
        Checks.checkNotNullParameter(items, ViewUtils.decryptString(6531870698591065954L));
        // The diff is computed from the current list before the new items are added.
        DiffUtil.DiffResult calculateDiff = LayoutUtils.calculateDiff(new ListDiffCallback(this.students, items), 6531870672821262178L, this.students);
        // The current items are replaced by the new ones.
        this.students.addAll((Collection) items);
        // Dispatching after the list changes keeps the notified rows in step with the data they
        // rebind from.
        calculateDiff.dispatchUpdatesTo(this);
    }
}
