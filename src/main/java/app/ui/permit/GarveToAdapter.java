/*
 * RecyclerView adapter that shows permit applications held as GarveToResponse objects.
 * onCreateViewHolder inflates item_permit_application_holder, resolves eleven child views into an
 * ExtracurricularItemBinding and wraps it in a PermitViewHolder. onBindViewHolder styles the
 * status card and text by the item's status, fills five text fields and attaches three
 * PermitActionClickListener instances. Those listeners read this adapter's callback fields when a
 * click happens, so callbacks may be assigned after binding. No method here changes items, so
 * whoever fills the list must notify the adapter.
 */
package app.ui.permit;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ExtracurricularItemBinding;

import app.functional.OneArgFunction;

import app.layout.LayoutUtils;

import app.support.ViewFinder;

import app.viewutil.ViewUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.garveTo.GarveToResponse;

import java.util.ArrayList;

import util.functional.Checks;
import android.view.ViewGroup;

public final class GarveToAdapter extends RecyclerView.Adapter {
    /**
     * Raw list of GarveToResponse elements. onBindViewHolder casts each element, so any other type
     * added here fails with ClassCastException at bind time.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Receives the item on clicks of binding.registerButton. If it is left null, those clicks do
     * nothing.
     */
    public OneArgFunction onPrimaryClick;
    /**
     * Same contract for clicks on the quotaLayout button.
     */
    public OneArgFunction onSecondaryClick;
    /**
     * Same contract for clicks anywhere else on the item's root view.
     */
    public OneArgFunction onActionClick;

    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever items before it are inserted or
        // removed.
        return (long)position;
    }
    /**
     * Returns the position, so each position yields a different value. onCreateViewHolder ignores
     * its viewType argument and always inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String str1 = ViewUtils.decryptString(6531902184996312930L);
        // The cast holds because onCreateViewHolder only ever returns PermitViewHolder instances.
        PermitViewHolder viewHolder = (PermitViewHolder) holder;
        // Throws IndexOutOfBoundsException if items shrank without the adapter being notified.
        GarveToResponse item = (GarveToResponse) items.get(position);
        String str2 = ViewUtils.decryptString(6531903052579706722L);
        // A null element in items fails here, before any view is touched.
        Checks.checkNotNull(item, str2);
        ExtracurricularItemBinding binding = viewHolder.binding;
        // The context comes from the item's root view, so colors and strings resolve against that
        // view's theme and resources.
        Context context = binding.root.getContext();
        String status = item.getStatus();

        MaterialButton registerButton;
        // With a null status, all four styling branches are skipped and the status views keep
        // their inflated or previously bound state.
        if (status != null) {
            // A switch on a String's hash: hashCode selects the case and the equals test inside
            // confirms the match. A different status that shares the hash therefore styles
            // nothing.
            switch(status.hashCode()) {
                // Waiting state: yellow card and yellow waiting_approved text, and the quotaLayout
                // button is restyled and labeled with the cancel string.
                case -1767597085:
                    if (status.equals(ViewUtils.decryptString(6531903031104870242L))) {
                        MaterialCardView statusCard = binding.statusCard;
                        int lightYellowColorResId = R.color.secondary_yellow_light_1;
                        int lightYellowColor = d0.h_2.getColor(context, lightYellowColorResId);
                        statusCard.setCardBackgroundColor(lightYellowColor);

                        TextView locationName = binding.remainingQuotaText;
                        int messageResId = R.string.waiting_approved;
                        String text = context.getString(messageResId);
                        locationName.setText(text);

                        int darkYellowColorResId = R.color.secondary_yellow_dark;
                        int darkYellowColor = d0.h_2.getColor(context, darkYellowColorResId);
                        locationName.setTextColor(darkYellowColor);


                        // The cast assumes quotaLayout is a MaterialButton. The same view gets the
                        // secondary click listener at the end of this method.
                        registerButton = (MaterialButton)binding.quotaLayout;

                        String cancel = ViewUtils.decryptString(6531902769111865186L);
                        Checks.checkViewNotNull(registerButton, cancel);

                        app.view.ViewUtils.applyStyle(registerButton);

                        text = context.getString(R.string.cancel);
                        registerButton.setText(text);
                    }
                    break;
                // Rejected state: red card and red rejected text, and the quotaLayout button is
                // restyled and labeled view_reason.
                case 174130302:
                    if (status.equals(ViewUtils.decryptString(6531902889370949474L))) {

                        registerButton = (MaterialButton) binding.quotaLayout;

                        String viewReason= ViewUtils.decryptString(6531902850716243810L);


                        TextView locationName = binding.remainingQuotaText;
                        String rejectedStr = context.getString(R.string.rejected);
                        locationName.setText(rejectedStr);

                        int redColorRedId = R.color.secondary_red;
                        int redColor = d0.h_2.getColor(context,redColorRedId);
                        locationName.setTextColor(redColor);

                        MaterialCardView statusCard = binding.statusCard;


                        int lightRedColorResId = R.color.secondary_red_light_1;
                        int lightRedColor = d0.h_2.getColor(context, lightRedColorResId);
                        statusCard.setCardBackgroundColor(lightRedColor);

                        Checks.checkViewNotNull(registerButton, viewReason);

                        app.view.ViewUtils.applyStyle(registerButton);

                        String viewReasonStr = context.getString(R.string.view_reason);
                        registerButton.setText(viewReasonStr);
                    }
                    break;
                case 659453081:
                    // The canceled and approved branches recolor the status text and card.
                    // The quota-layout button is hidden, since these states offer no secondary action.
                    if (status.equals(ViewUtils.decryptString(6531902966680360802L))) {
                        TextView locationName = binding.remainingQuotaText ;
                        int messageResId = R.string.canceled_1;
                        String canceledText = context.getString(messageResId);
                        locationName.setText(canceledText);

                        int baseBlueResId = R.color.primary_base_blue;
                        int baseBlueColor = d0.h_2.getColor(context,baseBlueResId);
                        locationName.setTextColor(baseBlueColor);

                        MaterialCardView statusCard = binding.statusCard ;

                        int lightBlueColorResId = R.color.primary_blue_light_1;
                        int lightBlueColor = d0.h_2.getColor(context, lightBlueColorResId);
                        statusCard.setCardBackgroundColor(lightBlueColor);
                        // GONE rather than INVISIBLE, so the hidden button takes no space in the
                        // item.
                        binding.quotaLayout.setVisibility(View.GONE);
                    }
                    break;
                case 1967871671:
                    if (status.equals(ViewUtils.decryptString(6531902928025655138L))) {
                        TextView locationName = binding.remainingQuotaText;
                        int messageResId = R.string.approved;
                        String approvedText = context.getString(messageResId);
                        locationName.setText(approvedText);

                        int greenColorResId = R.color.secondary_green;
                        int greenColor = d0.h_2.getColor(context,greenColorResId);
                        locationName.setTextColor(greenColor);

                        MaterialCardView statusCard = binding.statusCard;

                        int lightGreenColorResId = R.color.secondary_green_light_1;
                        int ligthGreenColor = d0.h_2.getColor(context, lightGreenColorResId);
                        statusCard.setCardBackgroundColor(ligthGreenColor);
                        binding.quotaLayout.setVisibility(View.GONE);
                    }
                    break;
            }

        }

        // Student name
        String studentHeaderText = String.valueOf(item.getStudentName());
        String studentHeader = app.view.ViewUtils.displayText(studentHeaderText);
        binding.startTimeText.setText(studentHeader);

        // Permit type
        String sessionText = String.valueOf(item.getType());
        String sub = app.view.ViewUtils.displayText(sessionText);
        binding.sessionText.setText(sub);

        // Duration text
        String durationText = String.valueOf(item.getDuration());
        String day = app.view.ViewUtils.displayText(durationText);
        binding.endTimeText.setText(day);

        // Start date
        String startDateText = String.valueOf(item.getStartDate());
        String startDate = app.view.ViewUtils.displayText(startDateText);
        binding.quotaText.setText(startDate);


        // End date
        String endDateText = String.valueOf(item.getEndDate());
        String endDate = app.view.ViewUtils.displayText(endDateText);
        binding.nameText.setText(endDate);


        // Action codes 0, 1 and 2 select onPrimaryClick, onSecondaryClick and onActionClick. New
        // listeners are made on every bind, so each one captures the item now at this position.
        PermitActionClickListener listener = new PermitActionClickListener(viewHolder.adapter, item, 0);
        binding.registerButton.setOnClickListener(listener);



        MaterialButton materialButton = (MaterialButton)binding.quotaLayout;
        PermitActionClickListener listener_2 = new PermitActionClickListener(viewHolder.adapter, item, 1);
        materialButton.setOnClickListener(listener_2);

        PermitActionClickListener listener_3 = new PermitActionClickListener(viewHolder.adapter, item, 2);
        // The root listener handles taps outside the two buttons, since those buttons consume
        // their own clicks.
        binding.root.setOnClickListener(listener_3);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        String parentViewString = ViewUtils.decryptString(6531902270895658850L);
        Checks.checkNotNull(parent, parentViewString);

        // This layout must contain every id looked up below; if any one is absent, the method
        // throws NullPointerException naming it.
        int layout = R.layout.item_permit_application_holder;
        // attachToRoot stays false because RecyclerView attaches item views itself.
        View rootView = LayoutUtils.inflate(parent, layout, parent, false/*attachToRoot*/);
        // Each lookup reuses id, so when a view is missing the nested checks fall through with id
        // still naming that view, and the error at the end reports it.
        int id = R.id.btn_main_action;
        MaterialButton mainActionButton = (MaterialButton) ViewFinder.requireView(rootView, id);
        if (mainActionButton != null) {
            id = R.id.btn_secondary_action;
            MaterialButton secondaryActionButton = (MaterialButton) ViewFinder.requireView(rootView, id);
            if (secondaryActionButton != null) {
                id = R.id.cv_permit_application_status;
                MaterialCardView statusCard = (MaterialCardView) ViewFinder.requireView(rootView, id);
                if (statusCard != null) {
                    id = R.id.cv_waiting_payment_action;
                    MaterialCardView cardView = (MaterialCardView) ViewFinder.requireView(rootView, id);
                    if (cardView != null) {
                        id = R.id.ll_waiting_payment_content;
                        LinearLayout waitingPaymentLayout = (LinearLayout) ViewFinder.requireView(rootView, id);
                        if (waitingPaymentLayout != null) {
                            id = R.id.tv_permit_application_duration;
                            TextView durationText = (TextView) ViewFinder.requireView(rootView, id);
                            if (durationText != null) {
                                id = R.id.tv_permit_application_end_date;
                                TextView endDateText = (TextView) ViewFinder.requireView(rootView, id);
                                if (endDateText != null) {
                                    id = R.id.tv_permit_application_start_date;
                                    TextView startDateText = (TextView) ViewFinder.requireView(rootView, id);
                                    if (startDateText != null) {
                                        id = R.id.tv_permit_application_status;
                                        TextView statusText = (TextView) ViewFinder.requireView(rootView, id);
                                        if (statusText != null) {
                                            id = R.id.tv_permit_application_type;
                                            TextView typeText = (TextView) ViewFinder.requireView(rootView, id);
                                            if (typeText != null) {
                                                id = R.id.tv_student_name;
                                                TextView studentNameText = (TextView) ViewFinder.requireView(rootView, id);
                                                if (studentNameText != null) {
                                                    // The layout's root must be a ConstraintLayout,
                                                    // otherwise this cast throws ClassCastException.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                    ExtracurricularItemBinding binding = new ExtracurricularItemBinding(constraintLayout, mainActionButton, secondaryActionButton, statusCard, cardView, waitingPaymentLayout, durationText, endDateText, startDateText, statusText, typeText, studentNameText);
                                                    String bindingClassString = ViewUtils.decryptString(6531902240830887778L);
                                                    // The holder keeps this adapter so the click
                                                    // listeners made in onBindViewHolder can reach the
                                                    // callback fields.
                                                    PermitViewHolder viewHolder = new PermitViewHolder(this, binding);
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
        // Reached only when a lookup returned null. For example, if tv_permit_application_end_date
        // is absent, id still holds that id and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        String missingViewStr = ViewUtils.decryptString(6531427453671151458L);
        String missingIDString = missingViewStr.concat(missingId);
        throw new NullPointerException(missingIDString);
    }

}
