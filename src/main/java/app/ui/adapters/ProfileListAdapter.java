/*
 * Lists student profiles from items as selectable rows with a radio-style icon. onCreateViewHolder
 * inflates one item binding per holder. onBindViewHolder writes name, school and grade through
 * ViewHelpers.formatText and shows the active icon only at selectedPosition. Each row's tap
 * handler is a ClickListener built with the adapter, the position, the profile and kind 1, so
 * selection handling happens in that listener rather than here.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChildrenExtracurricularItemBinding;
import app.functional.OneArgFunction;
import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.Institution;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse;

import java.util.ArrayList;

import helpers.ViewHelpers;

import ui.adapters.ClickListener;

import util.functional.Checks;

public final class ProfileListAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public OneArgFunction itemListener;
    /**
     * Index of the selected row, or -1 for none; starting at -1 means every row shows the inactive
     * icon until something sets it.
     */
    public int selectedPosition;

    public ProfileListAdapter() {
        this.items = new ArrayList();
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids equal positions, so an item's id changes whenever the list shifts.
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Returns the position itself, so every row gets its own view type and holders are not
        // reused across positions; onCreateViewHolder ignores the value.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProfileHolder profileHolder = (ProfileHolder) holder;
        ViewUtils.decryptString(6531858629732964194L);
        ProfileStudentResponse response = (ProfileStudentResponse) items.get(position);
        Checks.checkParameter(response, ViewUtils.decryptString(6531858926085707618L));
        ChildrenExtracurricularItemBinding binding = profileHolder.binding;
        // String.valueOf turns a null name into the text "null", and formatText receives that
        // text; the school and grade lines below behave the same way.
        binding.studentNameText.setText(ViewHelpers.formatText(String.valueOf(response.getFullName())));
        Institution institution = response.getInstitution();
        String schoolName = ViewHelpers.formatText(String.valueOf(institution != null ? institution.getName() : null));
        binding.schoolNameText.setText(schoolName);
        String gradeLevel = ViewHelpers.formatText(String.valueOf(response.getGradeLevel()));
        binding.gradeLevelText.setText(gradeLevel);
        ProfileListAdapter adapter = profileHolder.adapter;
        // Example: with selectedPosition 2, only position 2 gets the active icon; with -1, every
        // row is inactive.
        int iconRes = adapter.selectedPosition == position ? R.drawable.ic_radio_button_actived : R.drawable.ic_radio_button_inactive;
        binding.radioButton.setImageResource(iconRes);
        ClickListener clickListener = new ClickListener(adapter, position, response, 1);
        binding.root.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameter(parent, ViewUtils.decryptString(6531858715632310114L));
        // Inflates with the parent's context and the parent itself; the cast requires this adapter
        // to be attached to a RecyclerView.
        ChildrenExtracurricularItemBinding binding = ChildrenExtracurricularItemBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        ViewUtils.decryptString(6531858685567539042L);
        return new ProfileHolder(this, binding);
    }
}
