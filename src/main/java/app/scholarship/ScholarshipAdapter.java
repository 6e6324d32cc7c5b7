/*
 * Lists a student's scholarships as numbered cards. onCreateViewHolder inflates the item layout,
 * requires five child views and wraps them in a ChildListBinding held by a ScholarshipViewHolder.
 * onBindViewHolder writes a numbered label and the item's name, year and source into the card. It
 * then attaches a ClickHandler to the cancelButton image, built with action code 20, the holder's
 * adapter and the item.
 */
package app.scholarship;

import app.layout.LayoutUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChildListBinding;

import app.finder.ViewFinder;

import app.functional.OneArgFunction;


import app.ui.listeners.ClickHandler;

import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipItem;

import java.util.ArrayList;

import util.functional.Checks;
import app.viewutil.ViewUtils;

public final class ScholarshipAdapter extends RecyclerView.Adapter<ScholarshipViewHolder> {
    /**
     * Public one-argument callback, null until assigned; this class only stores it and hands
     * itself to ClickHandler.
     */
    public OneArgFunction listener;
    public final ArrayList<StudentScholarshipItem> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        // The view type equals the position, so holders are pooled per position.
        return i;
    }

    @Override
    public final void onBindViewHolder(ScholarshipViewHolder holder, int i) {
        ViewUtils.decryptString(6531753407329179490L);
        // The list is typed, so no cast is needed; a position outside the list throws
        // IndexOutOfBoundsException.
        StudentScholarshipItem studenScholarship = items.get(i);
        Checks.checkParameterNotNull(studenScholarship, ViewUtils.decryptString(6531753716566824802L));
        ChildListBinding binding = holder.binding;

        String n;
        // The label is the scholarship string plus a 1-based number. Positions 0 to 9 use a
        // separator constant, and later positions use a single space, so position 11 reads as the
        // string, a space and 12.
        if (i < 10) {
            n = binding.root.getContext().getResources().getString(R.string.scholarship) + ViewUtils.decryptString(6531753695091988322L) + (i + 1);
        } else {
            n = binding.root.getContext().getResources().getString(R.string.scholarship) + ' ' + (i + 1);
        }

        ((TextView) binding.bottomBar).setText(n);
        ((TextView) binding.applyButton).setText(studenScholarship.getName());
        ((TextView) binding.recyclerView).setText(studenScholarship.getYear());
        ((TextView) binding.title).setText(studenScholarship.getFrom());

        ((ImageView) binding.cancelButton).setOnClickListener(new ClickHandler(20, holder.adapter, studenScholarship));
    }

    @Override
    public final ScholarshipViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkParameterNotNull(viewGroup, ViewUtils.decryptString(6531753493228525410L));
        View inflate = LayoutUtils.inflate(viewGroup, R.layout.item_student_scholarship_layout, viewGroup, false);
        // id tracks the view being looked up, so the exception below can name the missing one.
        int id = R.id.iv_edit_scholarship;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_edit_scholarship);
        if (imageView != null) {
            id = R.id.tv_from_scholarship;
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_from_scholarship);
            if (textView != null) {
                id = R.id.tv_name_scholarship;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_name_scholarship);
                if (textView2 != null) {
                    id = R.id.tv_title_scholarship;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_title_scholarship);
                    if (textView3 != null) {
                        id = R.id.tv_year_scholarship;
                        TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_year_scholarship);
                        if (textView4 != null) {
                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            ChildListBinding childListBinding = new ChildListBinding(constraintLayout, imageView, textView, textView2, textView3, textView4);
                            ViewUtils.decryptString(6531753463163754338L);
                            return new ScholarshipViewHolder(this, childListBinding);
                        }
                    }
                }
            }
        }
        // Thrown when any of the five children is missing, with that child's resource name
        // appended to a fixed message.
        throw new NullPointerException(ViewUtils.decryptString(6531425529525802850L).concat(inflate.getResources().getResourceName(id)));
    }
}
