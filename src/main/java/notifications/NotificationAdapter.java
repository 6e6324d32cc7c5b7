/*
 * RecyclerView adapter that shows NotificationResponse rows from its public items list.
 * onCreateViewHolder inflates the row layout and looks up each child view by id into a
 * NotificationItemBinding, failing fast if one is absent. onBindViewHolder fills the card
 * background, category icon, relative time, title, description and summary line, then attaches a
 * ClickHandler that carries the adapter and the row's response. The adapter itself never changes
 * items.
 */
package notifications;

import app.layout.LayoutUtils;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NotificationItemBinding;

import app.functional.OneArgFunction;

import app.ui.listeners.ClickHandler;

import app.util.CommonUtils;

import app.viewutil.ViewUtils;

import app.view.ViewFinder;

import androidx.core.content.ContextCompat;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.notification.NotificationResponse;

import java.util.ArrayList;

import util.functional.Checks;

public final class NotificationAdapter extends RecyclerView.Adapter<NotificationViewHolder> {
    public OneArgFunction listener;
    /**
     * Raw list read by position in onBindViewHolder; each element must be a non-null
     * NotificationResponse, or the cast or the null check there throws.
     */
    public final ArrayList items = new ArrayList();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int i) {
        // The id is the position itself, so an id follows the slot rather than the notification in
        // it.
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Each position is its own view type, so RecyclerView passes the position to
        // onCreateViewHolder as i and reuses a holder only at the same position.
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(NotificationViewHolder notificationViewHolder, int i) {
        NotificationViewHolder notificationViewHolder2 = notificationViewHolder;
        ViewUtils.decryptString(6531843172145665890L);
        NotificationResponse notificationResponse = (NotificationResponse) this.items.get(i);
        Checks.requireNonNull(notificationResponse, ViewUtils.decryptString(6531843644592068450L));
        // Only an explicit FALSE tints the card; a null or TRUE isRead leaves the background as
        // the layout or an earlier bind set it.
        if (Checks.areEqual(notificationResponse.isRead(), Boolean.FALSE)) {
            ((MaterialCardView) notificationViewHolder2.binding.cvNotification).setBackgroundColor(Color.parseColor(ViewUtils.decryptString(6531843623117231970L)));
        }
        // String.valueOf makes this comparison null-safe; a match picks the clipboard icon, and
        // anything else gets the bell icon.
        if (Checks.areEqual(String.valueOf(notificationResponse.getNotificationCategory()), ViewUtils.decryptString(6531843580167559010L))) {
            ((ImageView) notificationViewHolder2.binding.ivNotificationType).setImageDrawable(ContextCompat.getDrawable(notificationViewHolder2.binding.rootView.getContext(), R.drawable.ic_lucide_clip_board_pen));
        } else {
            ((ImageView) notificationViewHolder2.binding.ivNotificationType).setImageDrawable(ContextCompat.getDrawable(notificationViewHolder2.binding.rootView.getContext(), R.drawable.ic_lucide_bell));
        }
        // Date and time are joined with one space before formatting, so a date D and a time T
        // become "D T", which is read with the pattern passed as the second argument; a null part
        // appears as the text null.
        notificationViewHolder2.binding.tvTimeNotification.setText(CommonUtils.formatRelativeTime(notificationResponse.getNotificationDate() + " " + notificationResponse.getNotificationTime(), ViewUtils.decryptString(6531843562987689826L)));
        notificationViewHolder2.binding.tvTitleNotification.setText(notificationResponse.getTitle());
        notificationViewHolder2.binding.tvDescriptionNotification.setText(notificationResponse.getDescription());
        // Date, category and student name are joined with two fixed separators; a null field shows
        // as the text null.
        notificationViewHolder2.binding.tvDateTypeNameNotification.setText(notificationResponse.getNotificationDate() + ViewUtils.decryptString(6531843481383311202L) + notificationResponse.getNotificationCategory() + ViewUtils.decryptString(6531843464203442018L) + notificationResponse.getStudentName());
        // The whole row is clickable, and the handler is given the holder's adapter together with
        // this row's response.
        notificationViewHolder2.binding.rootView.setOnClickListener(new ClickHandler(7, notificationViewHolder2.adapter, notificationResponse));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final NotificationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.requireNonNull(viewGroup, ViewUtils.decryptString(6531843258045011810L));
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View inflate = LayoutUtils.inflate(viewGroup, R.layout.item_notification_layout, viewGroup, false);
        // The lookups run in the order below and stop at the first null, so only the first missing
        // id is ever reported.
        int i2 = R.id.cv_count;
        CircularRevealCardView circularRevealCardView = (CircularRevealCardView) ViewFinder.findChildView(inflate, R.id.cv_count);
        if (circularRevealCardView != null) {
            i2 = R.id.cv_notification;
            MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildView(inflate, R.id.cv_notification);
            if (materialCardView != null) {
                i2 = R.id.divider;
                View findChildView = ViewFinder.findChildView(inflate, R.id.divider);
                if (findChildView != null) {
                    i2 = R.id.iv_notification_type;
                    ImageView imageView = (ImageView) ViewFinder.findChildView(inflate, R.id.iv_notification_type);
                    if (imageView != null) {
                        i2 = R.id.tv_date_type_name_notification;
                        TextView textView = (TextView) ViewFinder.findChildView(inflate, R.id.tv_date_type_name_notification);
                        if (textView != null) {
                            i2 = R.id.tv_description_notification;
                            TextView textView2 = (TextView) ViewFinder.findChildView(inflate, R.id.tv_description_notification);
                            if (textView2 != null) {
                                i2 = R.id.tv_time_notification;
                                TextView textView3 = (TextView) ViewFinder.findChildView(inflate, R.id.tv_time_notification);
                                if (textView3 != null) {
                                    i2 = R.id.tv_title_notification;
                                    TextView textView4 = (TextView) ViewFinder.findChildView(inflate, R.id.tv_title_notification);
                                    if (textView4 != null) {
                                        // The inflated root must be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
                                        NotificationItemBinding notificationItemBinding = new NotificationItemBinding((ConstraintLayout) inflate, circularRevealCardView, materialCardView, findChildView, imageView, textView, textView2, textView3, textView4);
                                        ViewUtils.decryptString(6531843227980240738L);
                                        return new NotificationViewHolder(this, notificationItemBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i2 holds the id of the first child view that was not found in the layout
        String resourceName = inflate.getResources().getResourceName(i2);
        // A missing view surfaces as a NullPointerException with the resource's full name appended
        // to the message.
        throw new NullPointerException(ViewUtils.decryptString(6531427728549058402L).concat(resourceName));
    }
}
