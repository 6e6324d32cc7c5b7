/*
 * Shows prospective-student registrations as cards in a RecyclerView, filling each card's text
 * fields from a ProspectiveStudentResponse and restyling its status badge and two buttons
 * according to the record's form status. The adapter owns the item list, and callers change its
 * contents through updateItems, which diffs and then notifies the view. onCreateViewHolder looks
 * up every child view of the card layout, bundles them into an ItemSubcategoryBinding, and hands
 * that binding to an ItemViewHolder that also keeps this adapter. onBindViewHolder reads the item
 * for a position and wires click listeners that receive the item, the binding and the holder's
 * adapter.
 */
package app.category;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.ItemSubcategoryBinding;
import app.edit.scholarship.ScholarshipDispatchClickListener;
import app.functional.OneArgFunction;
import app.remote.state.ListDiffCallback;
import layoututil.LayoutUtils;
import e0.i_2;
import util.functional.Checks;
import views.ViewFinder;
import viewutil.ViewUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective.ProspectiveStudentResponse;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;
import android.view.ViewGroup;

/**
 * Adapter and list use raw types, so every holder and item is cast where it is used; an item that
 * isn't a ProspectiveStudentResponse fails with a ClassCastException at bind time.
 */
public final class ProspectiveStudentAdapter extends RecyclerView.Adapter {

    /**
     * Backing list in adapter-position order, read directly by getItemCount and onBindViewHolder.
     * It is final, so updates change its contents rather than replacing the list.
     */
    public final ArrayList items;

    /** The main action's callback (the shared click listener reads it as onItemClick). */
    public kotlin.jvm.functions.Function1 onItemClick;

    /**
     * Returns the onItemClick field cast to OneArgFunction, so the getter and the field share one
     * value.
     */
    public OneArgFunction getCallback() {
        return (OneArgFunction) onItemClick;
    }

    /**
     * Writes onItemClick, so a callback set here is the one the field holds for later clicks.
     */
    public void setCallback(OneArgFunction callback) {
        onItemClick = callback;
    }

    public OneArgFunction secondaryCallback;

    public ProspectiveStudentAdapter() {
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The ID is the position itself, so an item's ID changes whenever the item moves.
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives each position its own view type. RecyclerView pools holders
        // per type, so a holder is reused only at the position it was created for, and
        // onCreateViewHolder runs once per distinct position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns ItemViewHolder instances.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        app.viewutil.ViewUtils.decryptString(6532177741508089698L);
        // The item is fetched by position and checked for null before any view is touched.
        ProspectiveStudentResponse perolehan = (ProspectiveStudentResponse) this.items.get(position);
        Checks.checkNotNull(perolehan, app.viewutil.ViewUtils.decryptString(6532178609091483490L));

        ItemSubcategoryBinding binding = holder.binding;
        // The ten detail fields are copied from the response getters as they are; whatever those
        // return goes straight to setText.
        binding.tvRegistrationNumber.setText(perolehan.getFormNumber());
        binding.tvStudentName.setText(perolehan.getStudentName());
        binding.tvAcademicYear.setText(perolehan.getAcademicYear());
        binding.tvEducationLevel.setText(perolehan.getLevelName());
        binding.tvProgram1.setText(perolehan.getProgram1());
        binding.tvProgram2.setText(perolehan.getProgram2());
        binding.tvTargetSchool1.setText(perolehan.getSchoolDestination1());
        binding.tvTargetSchool2.setText(perolehan.getSchoolDestination2());
        binding.tvTargetClass1.setText(perolehan.getClassDestination1());
        binding.tvTargetClass2.setText(perolehan.getClassDestination2());

        // The three status branches are separate ifs, each comparing the form status with its own
        // fixed string. A status that matches none of them leaves the badge, buttons and warning
        // card as the layout or an earlier bind left them. In this green state the main button
        // switches to an outlined style with a blue label, the second button is shown, and the
        // incomplete-data warning is hidden.
        if (Checks.isEqual(perolehan.getFormStatus(), app.viewutil.ViewUtils.decryptString(6532178587616647010L))) {
            binding.tvStatusProspectStudent.setText(binding.root.getContext().getString(R.string.data_already_filled));
            binding.tvStatusProspectStudent.setTextColor(binding.root.getContext().getResources().getColor(R.color.secondary_green, null));
            binding.cvStatusProspectStudent.setCardBackgroundColor(binding.root.getContext().getResources().getColor(R.color.secondary_green_light_1, null));

            // Unlike the other two states, this one gives the main button a drawable background
            // rather than a flat color.
            binding.btnMainAction.setBackground(i_2.a(holder.binding.btnMainAction.getResources(), R.drawable.outline_border_primary_color, null));
            binding.btnMainAction.setTextColor(holder.binding.btnMainAction.getResources().getColor(R.color.primary_base_blue, null));
            binding.btnMainAction.setText(holder.binding.btnMainAction.getResources().getString(R.string.view_data));
            Checks.checkViewNotNull(binding.btnSecondAction, app.viewutil.ViewUtils.decryptString(6532178548961941346L));
            ViewUtils.show(binding.btnSecondAction);
            Checks.checkViewNotNull(binding.cvWarningIncompleteData, app.viewutil.ViewUtils.decryptString(6532178480242464610L));
            ViewUtils.hide(binding.cvWarningIncompleteData);
        }

        // In the yellow state the second button is relabelled to view data and the main button to
        // upload document, on a flat blue background. This branch changes neither button's
        // visibility nor the warning card's.
        if (Checks.isEqual(perolehan.getFormStatus(), app.viewutil.ViewUtils.decryptString(6532178377163249506L))) {
            binding.tvStatusProspectStudent.setText(binding.root.getContext().getString(R.string.upload_statement_letter));
            binding.tvStatusProspectStudent.setTextColor(binding.root.getContext().getResources().getColor(R.color.secondary_yellow_dark, null));
            binding.cvStatusProspectStudent.setCardBackgroundColor(binding.root.getContext().getResources().getColor(R.color.secondary_yellow_light_1, null));

            binding.btnSecondAction.setText(binding.root.getContext().getString(R.string.view_data));

            binding.btnMainAction.setText(binding.root.getContext().getString(R.string.upload_document));
            binding.btnMainAction.setBackgroundColor(binding.root.getContext().getResources().getColor(R.color.primary_base_blue, null));
        }

        // In the red state the main button becomes fill data on flat blue and the warning card is
        // hidden; the second button's visibility is left as it was.
        if (Checks.isEqual(perolehan.getFormStatus(), app.viewutil.ViewUtils.decryptString(6532178329918609250L))) {
            binding.tvStatusProspectStudent.setText(binding.root.getContext().getString(R.string.data_is_not_completed));
            binding.tvStatusProspectStudent.setTextColor(binding.root.getContext().getResources().getColor(R.color.secondary_red, null));
            binding.cvStatusProspectStudent.setCardBackgroundColor(binding.root.getContext().getResources().getColor(R.color.secondary_red_light_1, null));

            binding.btnMainAction.setText(binding.root.getContext().getString(R.string.fill_data));
            binding.btnMainAction.setBackgroundColor(binding.root.getContext().getResources().getColor(R.color.primary_base_blue, null));

            Checks.checkViewNotNull(binding.cvWarningIncompleteData, app.viewutil.ViewUtils.decryptString(6532178304148805474L));
            ViewUtils.hide(binding.cvWarningIncompleteData);
        }

        // Listeners are set anew on every bind and replace earlier ones, so each click refers to
        // the item bound at this position now. The close row's listener receives only the binding.
        binding.llCloseExpandableLayout.setOnClickListener(new com.google.android.material.datepicker.p_2(binding, 24));
        // The second action receives the item, the binding and the holder's adapter.
        binding.btnSecondAction.setOnClickListener(new ActionClickListener(perolehan, binding, holder.adapter, 6));
        // The main action receives the holder's adapter and the item.
        binding.btnMainAction.setOnClickListener(new ScholarshipDispatchClickListener(3, holder.adapter, perolehan));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent must be non-null because the row layout is inflated against it.
        Checks.checkNotNull(parent, app.viewutil.ViewUtils.decryptString(6532177827407435618L));
        View itemView = LayoutUtils.inflate(parent, R.layout.item_prospective_student_data, parent, false);
        // n always holds the ID of the view about to be looked up, so when a lookup returns null
        // the exception below names the first missing view. For example, if btn_main_action is
        // found but btn_second_action isn't, n is R.id.btn_second_action and the message ends with
        // that resource name.
        int n = R.id.btn_main_action;
        MaterialButton btnMainAction = ViewFinder.find(itemView, R.id.btn_main_action);
        if (btnMainAction != null) {
            n = R.id.btn_second_action;
            MaterialButton btnSecondAction = ViewFinder.find(itemView, R.id.btn_second_action);
            if (btnSecondAction != null) {
                n = R.id.cv_status_prospect_student;
                MaterialCardView cvStatusProspectStudent = ViewFinder.find(itemView, R.id.cv_status_prospect_student);
                if (cvStatusProspectStudent != null) {
                    n = R.id.cv_waiting_payment_action;
                    MaterialCardView cvWaitingPaymentAction = ViewFinder.find(itemView, R.id.cv_waiting_payment_action);
                    if (cvWaitingPaymentAction != null) {
                        n = R.id.cv_warning_incomplete_data;
                        MaterialCardView cvWarningIncompleteData = ViewFinder.find(itemView, R.id.cv_warning_incomplete_data);
                        if (cvWarningIncompleteData != null) {
                            n = R.id.el_prospect_student_detail;
                            ExpandableLayout elProspectStudentDetail = ViewFinder.find(itemView, R.id.el_prospect_student_detail);
                            if (elProspectStudentDetail != null) {
                                n = R.id.ll_close_expandable_layout;
                                LinearLayout llCloseExpandableLayout = ViewFinder.find(itemView, R.id.ll_close_expandable_layout);
                                if (llCloseExpandableLayout != null) {
                                    n = R.id.ll_prospect_student_data_content;
                                    LinearLayout llProspectStudentDataContent = ViewFinder.find(itemView, R.id.ll_prospect_student_data_content);
                                    if (llProspectStudentDataContent != null) {
                                        n = R.id.tv_academic_year;
                                        TextView tvAcademicYear = ViewFinder.find(itemView, R.id.tv_academic_year);
                                        if (tvAcademicYear != null) {
                                            n = R.id.tv_education_level;
                                            TextView tvEducationLevel = ViewFinder.find(itemView, R.id.tv_education_level);
                                            if (tvEducationLevel != null) {
                                                n = R.id.tv_program_1;
                                                TextView tvProgram1 = ViewFinder.find(itemView, R.id.tv_program_1);
                                                if (tvProgram1 != null) {
                                                    n = R.id.tv_program_2;
                                                    TextView tvProgram2 = ViewFinder.find(itemView, R.id.tv_program_2);
                                                    if (tvProgram2 != null) {
                                                        n = R.id.tv_registration_number;
                                                        TextView tvRegistrationNumber = ViewFinder.find(itemView, R.id.tv_registration_number);
                                                        if (tvRegistrationNumber != null) {
                                                            n = R.id.tv_status_prospect_student;
                                                            TextView tvStatusProspectStudent = ViewFinder.find(itemView, R.id.tv_status_prospect_student);
                                                            if (tvStatusProspectStudent != null) {
                                                                n = R.id.tv_student_name;
                                                                TextView tvStudentName = ViewFinder.find(itemView, R.id.tv_student_name);
                                                                if (tvStudentName != null) {
                                                                    n = R.id.tv_target_class_1;
                                                                    TextView tvTargetClass1 = ViewFinder.find(itemView, R.id.tv_target_class_1);
                                                                    if (tvTargetClass1 != null) {
                                                                        n = R.id.tv_target_class_2;
                                                                        TextView tvTargetClass2 = ViewFinder.find(itemView, R.id.tv_target_class_2);
                                                                        if (tvTargetClass2 != null) {
                                                                            n = R.id.tv_target_school_1;
                                                                            TextView tvTargetSchool1 = ViewFinder.find(itemView, R.id.tv_target_school_1);
                                                                            if (tvTargetSchool1 != null) {
                                                                                n = R.id.tv_target_school_2;
                                                                                TextView tvTargetSchool2 = ViewFinder.find(itemView, R.id.tv_target_school_2);
                                                                                if (tvTargetSchool2 != null) {
                                                                                    {
                                                                                        // The layout's top element must be a
                                                                                        // ConstraintLayout, or this cast throws a
                                                                                        // ClassCastException.
                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                                                                                        // Views go to the constructor by position, so
                                                                                        // swapping two views of the same type would still
                                                                                        // compile but bind the wrong fields.
                                                                                        ItemSubcategoryBinding itemSubcategoryBinding = new ItemSubcategoryBinding(constraintLayout, btnMainAction, btnSecondAction, cvStatusProspectStudent, cvWarningIncompleteData, elProspectStudentDetail, llCloseExpandableLayout, tvAcademicYear, tvEducationLevel, tvProgram1, tvProgram2, tvRegistrationNumber, tvStatusProspectStudent, tvStudentName, tvTargetClass1, tvTargetClass2, tvTargetSchool1, tvTargetSchool2);
                                                                                        app.viewutil.ViewUtils.decryptString(6532177797342664546L);
                                                                                        // The holder keeps this adapter so that listeners
                                                                                        // set at bind time can reach it.
                                                                                        ItemViewHolder viewHolder = new ItemViewHolder(this, itemSubcategoryBinding);
                                                                                        return viewHolder;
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
        // Reached only when some lookup returned null; the message joins a fixed prefix with the
        // resource name of ID n.
        throw new NullPointerException(app.viewutil.ViewUtils.decryptString(6531426903915337570L).concat(itemView.getResources().getResourceName(n)));
    }

    /**
     * Order matters here. The diff is computed while items still holds the old contents, newList
     * is then appended to items, and the changes are dispatched only afterwards, so RecyclerView
     * is notified after items has been modified.
     */
    public final void updateItems(List newList) {
        app.viewutil.ViewUtils.decryptString(6532177960551421794L);
        DiffUtil.DiffResult calculateDiff = LayoutUtils.computeDiff(new ListDiffCallback(this.items, newList), 6532177934781618018L, this.items);
        this.items.addAll(newList);
        calculateDiff.dispatchUpdatesTo(this);
    }
}
