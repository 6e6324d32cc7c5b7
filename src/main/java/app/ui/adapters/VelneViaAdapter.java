/*
 * Builds the weekly schedule list, in which each VelneViaResponse day becomes either a holiday row
 * or a lesson row, as chosen by getItemViewType. Lesson rows nest a DashboardAdapter holding the
 * day's schedules under a vertical LinearLayoutManager. They also fill the announcements card and
 * attach LessonClickListener instances that route taps to announcementListener. Holiday rows only
 * show day name, date and title. onCreateViewHolder looks up each child view by id and throws
 * NullPointerException naming the first missing one, so layouts and bindings must stay in step.
 */
package app.ui.adapters;


import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ResultHandler;
import app.dashboard.DashboardAdapter;
import app.databinding.CardItemBinding;
import app.databinding.FilePickerBinding;
import app.functional.OneArgFunction;
import app.functional.TwoArgFunction;
import app.viewutil.ViewUtils;

import com.google.android.material.card.MaterialCardView;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.velneVia.Announcements;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.velneVia.VelneViaResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.velneVia.SchedulesItem;

import java.util.ArrayList;
import java.util.List;

import helpers.ViewHelpers;

import layouts.LayoutUtils;

import util.functional.Checks;
import util.functional.UnitValue;

import runtime.ViewFinder;
import kotlin.collections.CollectionsKt;

/**
 * Shows one row per schedule day, with items holding VelneViaResponse values. A day is a
 * holiday (view type 1) only when isHoliday is exactly TRUE. A null or false flag gives a lesson
 * row (type 0).
 */
public final class VelneViaAdapter extends RecyclerView.Adapter {
    /**
     * Receives the announcements and date when a day's announcements card is tapped; while it is
     * null, those taps do nothing.
     */
    public TwoArgFunction announcementListener;
    public OneArgFunction scheduleListener;
    /**
     * Backing list, filled from outside; every bind and view-type lookup casts its elements to
     * VelneViaResponse.
     */
    public final ArrayList items = new ArrayList();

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
        return Checks.isEqual(((VelneViaResponse) items.get(i)).isHoliday(), Boolean.TRUE) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewUtils.decryptString(6531858990510217058L);
        // Chooses the branch by the holder class created in onCreateViewHolder rather than by the
        // view type.
        boolean isLessonHolder = holder instanceof LessonHolder;
        ArrayList list = items;
        if (isLessonHolder) {
            LessonHolder lessonHolder = (LessonHolder) holder;
            VelneViaResponse response = (VelneViaResponse) list.get(position);
            Checks.checkParameter(response, ViewUtils.decryptString(6531859669115049826L));
            CardItemBinding binding = lessonHolder.binding;
            ((TextView) binding.sixthView).setText(response.getDayName());
            ((TextView) binding.thirdView).setText(response.getDate());
            RecyclerView weekSchedule = (RecyclerView) binding.firstView;
            DashboardAdapter adapter = new DashboardAdapter(2);
            List<SchedulesItem> schedules = response.getSchedules();
            // A null schedule list becomes an empty list, so updateItems always receives a list.
            adapter.updateItems(schedules == null ? CollectionsKt.emptyList() : schedules);
            VelneViaAdapter parentAdapter = lessonHolder.adapter;
            // Taps inside the nested schedule go to a ResultHandler bound to this adapter.
            ResultHandler resultHandler = new ResultHandler(parentAdapter, 8);
            ViewUtils.decryptString(6531860111496681314L);
            adapter.listener = resultHandler;
            weekSchedule.setAdapter(adapter);
            weekSchedule.getContext();
            // A fresh adapter and vertical layout manager are set on the nested list at every
            // bind.
            weekSchedule.setLayoutManager(new LinearLayoutManager(weekSchedule.getContext()));
            Announcements announcements = response.getAnnouncements();
            String totalText = null;
            // hasTotal ends non-null exactly when announcements exist, and the card below is shown
            // only in that case.
            Object hasTotal = null;
            if (announcements != null) {
                binding.secondView.setText(announcements.getTitle());
                TextView totalView = (TextView) binding.fifthView;
                // Example: a total of 3 gives the one_of string, a space and "3", with the counter
                // visible; a total of 1, 0 or null hides the counter and sets its text to null.
                if (announcements.getTotal() != null && announcements.getTotal().intValue() > 1) {
                    totalText = binding.asConstraintLayout().getContext().getString(R.string.one_of) + " " + announcements.getTotal();
                    hasTotal = totalText;
                    totalView.setVisibility(View.VISIBLE);
                } else {
                    Checks.checkValue(totalView, ViewUtils.decryptString(6531859647640213346L));
                    ViewHelpers.hide(totalView);
                }
                totalView.setText(totalText);
                // Marks that announcements were present, whatever the total was.
                hasTotal = UnitValue.INSTANCE;
            }
            View card = binding.fourthView;
            // Without announcements the information card is hidden
            if (hasTotal == null) {
                MaterialCardView cardView = (MaterialCardView) card;
                Checks.checkValue(cardView, ViewUtils.decryptString(6531859548855965538L));
                ViewHelpers.hide(cardView);
            } else {
                // Visibility is set in both branches because a recycled row may arrive with the
                // card hidden.
                card.setVisibility(View.VISIBLE);
            }
            ((MaterialCardView) card).setOnClickListener(new LessonClickListener(parentAdapter, response, 0));
            // The card's listener (kind 0) forwards announcements, while the whole-row listener
            // (kind 1) only checks its arguments.
            binding.asConstraintLayout().setOnClickListener(new LessonClickListener(parentAdapter, response, 1));
        } else if (holder instanceof HolidayHolder) {
            // Holiday rows take only day name, date and title; a holder of any other class is left
            // untouched.
            HolidayHolder holiday = (HolidayHolder) holder;
            VelneViaResponse response = (VelneViaResponse) list.get(position);
            Checks.checkParameter(response, ViewUtils.decryptString(6531859737834526562L));
            FilePickerBinding binding = holiday.binding;
            ((TextView) binding.tertiaryView).setText(response.getDayName());
            ((TextView) binding.secondaryView).setText(response.getDate());
            ((TextView) binding.primaryView).setText(response.getTitle());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameter(parent, ViewUtils.decryptString(6531859132244137826L));
        // Holds the id reported if a lookup fails; it starts at tv_schedule_day, the id left
        // missing when every earlier lookup succeeded.
        int missingId = R.id.tv_schedule_day;
        if (viewType == 1) {
            View itemView = LayoutUtils.inflate(parent, R.layout.item_holiday_holder_layout, parent, false);
            // Each lookup runs only if the previous one found its view, so only one id is
            // reported; for example, a found title with a missing date reports tv_schedule_date.
            TextView holidayTitle = (TextView) ViewFinder.findChildView(itemView, R.id.tv_holiday_title);
            if (holidayTitle != null) {
                TextView scheduleDate = (TextView) ViewFinder.findChildView(itemView, R.id.tv_schedule_date);
                if (scheduleDate != null) {
                    TextView scheduleDay = (TextView) ViewFinder.findChildView(itemView, R.id.tv_schedule_day);
                    if (scheduleDay != null) {
                        ConstraintLayout layout = (ConstraintLayout) itemView;
                        FilePickerBinding holidayBinding = new FilePickerBinding(layout, holidayTitle, scheduleDate, scheduleDay, 3);
                        ViewUtils.decryptString(6531859102179366754L);
                        return new HolidayHolder(holidayBinding);
                    }
                } else {
                    missingId = R.id.tv_schedule_date;
                }
            } else {
                missingId = R.id.tv_holiday_title;
            }
            // Reports the first view missing from the inflated layout
            String resourceName = itemView.getResources().getResourceName(missingId);
            String message = ViewUtils.decryptString(6531428415743825762L).concat(resourceName);
            throw new NullPointerException(message);
        }
        View itemView = LayoutUtils.inflate(parent, R.layout.item_lesson_shedule_holder_layout, parent, false);
        // lastId moves to each id just before that id is looked up, and a failed lookup copies it
        // into missingId; the date lookup does not move lastId and sets missingId directly.
        int lastId = R.id.cv_daily_lesson_information_holder;
        MaterialCardView cardView = (MaterialCardView) ViewFinder.findChildView(itemView, R.id.cv_daily_lesson_information_holder);
        if (cardView != null) {
            lastId = R.id.rv_week_schedule;
            RecyclerView weekSchedule = (RecyclerView) ViewFinder.findChildView(itemView, R.id.rv_week_schedule);
            if (weekSchedule != null) {
                lastId = R.id.tv_daily_lesson_information;
                TextView dailyLessonInfo = (TextView) ViewFinder.findChildView(itemView, R.id.tv_daily_lesson_information);
                if (dailyLessonInfo != null) {
                    lastId = R.id.tv_daily_lesson_total_page;
                    TextView dailyLessonTotalPage = (TextView) ViewFinder.findChildView(itemView, R.id.tv_daily_lesson_total_page);
                    if (dailyLessonTotalPage != null) {
                        TextView scheduleDate = (TextView) ViewFinder.findChildView(itemView, R.id.tv_schedule_date);
                        if (scheduleDate != null) {
                            TextView scheduleDay = (TextView) ViewFinder.findChildView(itemView, R.id.tv_schedule_day);
                            if (scheduleDay != null) {
                                ConstraintLayout layout = (ConstraintLayout) itemView;
                                CardItemBinding binding = new CardItemBinding(layout, cardView, weekSchedule, dailyLessonInfo, dailyLessonTotalPage, scheduleDate, scheduleDay, 3);
                                ViewUtils.decryptString(6531859046344791906L);
                                return new LessonHolder(this, binding);
                            }
                        } else {
                            missingId = R.id.tv_schedule_date;
                        }
                    } else {
                        missingId = lastId;
                    }
                } else {
                    missingId = lastId;
                }
            } else {
                missingId = lastId;
            }
        } else {
            missingId = lastId;
        }
        // getResourceName gives the full resource name of the missing id; for example, a layout
        // lacking rv_week_schedule throws with that name appended to the fixed prefix.
        String resourceName = itemView.getResources().getResourceName(missingId);
        String message = ViewUtils.decryptString(6531428003426965346L).concat(resourceName);
        throw new NullPointerException(message);
    }
}
