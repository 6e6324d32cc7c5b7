/*
 * Lists student profiles as selectable rows, each showing a name, school, grade level, a fixed
 * avatar and a radio icon. selectedPosition marks the chosen row, and onBindViewHolder draws the
 * active icon only for that position. A ClickListener built with the adapter, position and item
 * handles each row click. setItems adds new items and dispatches a DiffUtil result so the list can
 * animate the change.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChildrenExtracurricularItemBinding;

import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.Institution;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse;

import java.util.ArrayList;
import java.util.List;

import app.functional.OneArgFunction;
import app.remote.state.ListDiffCallback;
import app.util.LayoutUtils;
import app.util.UiUtils;
import app.viewutil.ViewUtils;
import ui.adapters.ClickListener;
import util.functional.Checks;

public final class StudentProfileAdapter extends RecyclerView.Adapter {
	public OneArgFunction onItemClick;
	public final ArrayList items = new ArrayList();
	/**
	 * -1 means no row is selected, since positions are never negative. The icon is set only in
	 * onBindViewHolder, so a row shows a new value only after it is rebound.
	 */
	public int selectedPosition = -1;

	@Override
	public final int getItemCount() {
		return items.size();
	}

	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final int getItemViewType(int i) {
		// The view type equals the position, so holders are never shared across positions.
		// onCreateViewHolder ignores it and inflates the same layout every time.
		return i;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		StudentProfileViewHolder holder = (StudentProfileViewHolder) viewHolder;
		ViewUtils.decryptString(6532103447163803490L);
		ProfileStudentResponse item = (ProfileStudentResponse) items.get(i);
		Checks.checkNotNullParameter(item, ViewUtils.decryptString(6532103743516546914L));
		ChildrenExtracurricularItemBinding binding = holder.binding;
		binding.studentNameText.setText(UiUtils.formatText(String.valueOf(item.getFullName())));
		Institution institution = item.getInstitution();
		// A missing institution gives null, which String.valueOf turns into the text "null" before
		// formatText receives it.
		String schoolName = UiUtils.formatText(String.valueOf(institution != null ? institution.getName() : null));
		TextView schoolNameView = binding.schoolNameText;
		schoolNameView.setText(schoolName);
		String gradeLevel = UiUtils.formatText(String.valueOf(item.getGradeLevel()));
		TextView gradeLevelView = binding.gradeLevelText;
		gradeLevelView.setText(gradeLevel);
		ImageView avatarView = binding.avatarImage;
		avatarView.setImageResource(R.drawable.ic_illustration_person_with_glasses);
		StudentProfileAdapter adapter = holder.adapter;
		int radioIcon = R.drawable.ic_radio_button_inactive;
		if (adapter.selectedPosition == i) {
			radioIcon = R.drawable.ic_radio_button_actived;
		}
		ImageView radioView = binding.radioButton;
		radioView.setImageResource(radioIcon);
		ClickListener clickListener = new ClickListener(adapter, i, item, 6);
		ConstraintLayout root = binding.root;
		root.setOnClickListener(clickListener);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
		Checks.checkNotNullParameter(recyclerView, ViewUtils.decryptString(6532103533063149410L));
		LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
		ChildrenExtracurricularItemBinding binding = ChildrenExtracurricularItemBinding.inflate(inflater, (RecyclerView) recyclerView);
		ViewUtils.decryptString(6532103502998378338L);
		return new StudentProfileViewHolder(this, binding);
	}

	public final void setItems(List list) {
		Checks.checkNotNullParameter(list, ViewUtils.decryptString(6532103666207135586L));
		ArrayList arrayList = this.items;
		// The diff is computed before the list changes, so the callback compares the current
		// contents with the incoming list. Updates are dispatched only after the change, because
		// the adapter must already hold the new data when RecyclerView applies them.
		DiffUtil.DiffResult diffResult = LayoutUtils.calculateDiff(new ListDiffCallback(arrayList, list),
				6532103640437331810L, arrayList);
		arrayList.addAll(list);
		diffResult.dispatchUpdatesTo(this);
	}
}
