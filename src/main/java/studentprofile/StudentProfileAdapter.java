/*
 * RecyclerView adapter that shows ProfileStudentResponse cards from its public items list.
 * onCreateViewHolder inflates the card layout and finds each child by id into a ChildListBinding,
 * throwing if one is absent. onBindViewHolder sets the name and school line, restyles the card for
 * two particular student statuses, and makes the inner card clickable with a ClickHandler that
 * carries the adapter and the student.
 */
package studentprofile;

import app.layout.LayoutUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChildListBinding;

import app.functional.OneArgFunction;

import app.ui.listeners.ClickHandler;

import app.viewutil.ViewUtils;

import app.view.ViewFinder;

import androidx.core.content.ContextCompat;
import com.google.android.material.card.MaterialCardView;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.Institution;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse;

import java.util.ArrayList;

import util.functional.Checks;

public final class StudentProfileAdapter extends RecyclerView.Adapter<StudentProfileViewHolder> {
    public OneArgFunction listener;
    /**
     * Raw list read by position; each element must be a non-null ProfileStudentResponse, or
     * binding throws.
     */
    public final ArrayList items = new ArrayList();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int i) {
        // The id is the position, so it tracks the slot and not the student.
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Each position is its own view type, so holders are reused only at the same position and
        // onCreateViewHolder receives the position as i.
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(StudentProfileViewHolder studentProfileViewHolder, int i) {
        StudentProfileViewHolder studentProfileViewHolder2 = studentProfileViewHolder;
        ViewUtils.decryptString(6531785224446908258L);
        ProfileStudentResponse profileStudentResponse = (ProfileStudentResponse) this.items.get(i);
        Checks.requireNonNull(profileStudentResponse, ViewUtils.decryptString(6531785606698997602L));
        ((TextView) studentProfileViewHolder2.binding.tvStudentName).setText(profileStudentResponse.getFullName());
        Institution institution = profileStudentResponse.getInstitution();
        // A missing institution and a missing name both end up as null here.
        String institutionName = institution != null ? institution.getName() : null;
        // A null or empty name falls back to a fixed string resource; any non-empty name is shown
        // as it is.
        if (institutionName != null && institutionName.length() > 0) {
            ((TextView) studentProfileViewHolder2.binding.tvStudentSchool).setText(institutionName);
        } else {
            ((TextView) studentProfileViewHolder2.binding.tvStudentSchool).setText(studentProfileViewHolder2.binding.rootView.getContext().getString(R.string.student_number_of_dalrevo_jakarta));
        }
        // The status checks run after the school text is set, so a match overwrites that text.
        // This one swaps the overlay, recolors name, school and chevron with primary_base_blue
        // (getColor with a null theme), and replaces the school line with another string resource.
        if (Checks.areEqual(profileStudentResponse.getStatusStudent(), ViewUtils.decryptString(6531785585224161122L))) {
            ((ImageView) studentProfileViewHolder2.binding.ivOverlayStudentInfoData).setImageDrawable(ContextCompat.getDrawable(studentProfileViewHolder2.binding.rootView.getContext(), R.drawable.overlay_non_bpk_student_half_banner_frame));
            ((TextView) studentProfileViewHolder2.binding.tvStudentName).setTextColor(studentProfileViewHolder2.binding.rootView.getContext().getResources().getColor(R.color.primary_base_blue, null));
            ((TextView) studentProfileViewHolder2.binding.tvStudentSchool).setTextColor(studentProfileViewHolder2.binding.rootView.getContext().getResources().getColor(R.color.primary_base_blue, null));
            ((ImageView) studentProfileViewHolder2.binding.ivChevronRight).setColorFilter(studentProfileViewHolder2.binding.rootView.getContext().getResources().getColor(R.color.primary_base_blue, null));
            ((TextView) studentProfileViewHolder2.binding.tvStudentSchool).setText(studentProfileViewHolder2.binding.rootView.getContext().getString(R.string.non_dalrevo_jakarta_students));
        }
        // This check is independent of the previous one; a match sets the inactive overlay and the
        // graduate string and leaves any colors already set.
        if (Checks.areEqual(profileStudentResponse.getStatusStudent(), ViewUtils.decryptString(6531785537979520866L))) {
            ((ImageView) studentProfileViewHolder2.binding.ivOverlayStudentInfoData).setImageDrawable(ContextCompat.getDrawable(studentProfileViewHolder2.binding.rootView.getContext(), R.drawable.overlay_inactive_student_half_banner_frame));
            ((TextView) studentProfileViewHolder2.binding.tvStudentSchool).setText(studentProfileViewHolder2.binding.rootView.getContext().getString(R.string.graduate));
        }
        ((MaterialCardView) studentProfileViewHolder2.binding.cvStudentInfoData).setOnClickListener(new ClickHandler(15, studentProfileViewHolder2.adapter, profileStudentResponse));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final StudentProfileViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.requireNonNull(viewGroup, ViewUtils.decryptString(6531785310346254178L));
        // attachToRoot is false because RecyclerView adds the card view to the parent itself.
        View inflate = LayoutUtils.inflate(viewGroup, R.layout.item_profile_student_layout, viewGroup, false);
        // The lookups run in the order below and stop at the first null, so only the first missing
        // id is reported.
        int i2 = R.id.cv_student_info_data;
        MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildView(inflate, R.id.cv_student_info_data);
        if (materialCardView != null) {
            i2 = R.id.iv_chevron_right;
            ImageView imageView = (ImageView) ViewFinder.findChildView(inflate, R.id.iv_chevron_right);
            if (imageView != null) {
                i2 = R.id.iv_overlay_student_info_data;
                ImageView imageView2 = (ImageView) ViewFinder.findChildView(inflate, R.id.iv_overlay_student_info_data);
                if (imageView2 != null) {
                    i2 = R.id.tv_student_name;
                    TextView textView = (TextView) ViewFinder.findChildView(inflate, R.id.tv_student_name);
                    if (textView != null) {
                        i2 = R.id.tv_student_school;
                        TextView textView2 = (TextView) ViewFinder.findChildView(inflate, R.id.tv_student_school);
                        if (textView2 != null) {
                            // The inflated root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ChildListBinding childListBinding = new ChildListBinding((ConstraintLayout) inflate, materialCardView, imageView, imageView2, textView, textView2);
                            ViewUtils.decryptString(6531785280281483106L);
                            return new StudentProfileViewHolder(this, childListBinding);
                        }
                    }
                }
            }
        }
        // i2 holds the id of the first child view that was not found in the layout
        String resourceName = inflate.getResources().getResourceName(i2);
        // A missing view surfaces as a NullPointerException with the resource's full name
        // appended.
        throw new NullPointerException(ViewUtils.decryptString(6531427041354291042L).concat(resourceName));
    }
}
