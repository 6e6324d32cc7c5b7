/*
 * Holds the views of one schedule holder row. There is no inflate or bind, so the caller finds
 * each view and passes it to the constructor, and getRoot returns root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for item_daily_schedule_holder_layout; DashboardAdapter (view type 2) looks the views up
 * and builds it.
 */
public final class NestedListBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed as View although the constructor takes a ConstraintLayout, so callers need a cast to
     * use layout methods; cvScheduleTime is the same case, a MaterialCardView stored as View.
     */
    public final View clEventHolder;
    public final MaterialCardView cvNoteFromTeacher;
    public final MaterialCardView cvScheduleSubject;
    public final View cvScheduleTime;
    public final TextView tvEventName;
    public final TextView tvNoteTitle;
    public final TextView tvScheduleTime;
    public final TextView tvSubjectName;
    public final TextView tvTeacherName;

    /**
     * No null checks: whatever the caller passes is stored as is.
     */
    public NestedListBinding(ConstraintLayout root, ConstraintLayout clEventHolder, MaterialCardView cvNoteFromTeacher,
            MaterialCardView cvScheduleSubject, MaterialCardView cvScheduleTime, TextView tvEventName,
            TextView tvNoteTitle, TextView tvScheduleTime, TextView tvSubjectName, TextView tvTeacherName) {
        this.root = root;
        this.clEventHolder = clEventHolder;
        this.cvNoteFromTeacher = cvNoteFromTeacher;
        this.cvScheduleSubject = cvScheduleSubject;
        this.cvScheduleTime = cvScheduleTime;
        this.tvEventName = tvEventName;
        this.tvNoteTitle = tvNoteTitle;
        this.tvScheduleTime = tvScheduleTime;
        this.tvSubjectName = tvSubjectName;
        this.tvTeacherName = tvTeacherName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
