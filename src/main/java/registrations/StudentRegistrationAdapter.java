/*
 * Binds a list of StudentRegistrationResponse rows to inflated views. The holder looks up its four
 * TextViews once per row, and each bind fills them and sets a fresh click listener carrying that
 * row's student.
 */
package registrations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.StudentRegistrationResponse;

import java.util.ArrayList;

import app.edit.scholarship.ScholarshipDispatchClickListener;
import kotlin.jvm.functions.Function1;

/**
 * The parent's students who may be registered (ListStudentRegistrationActivity), one
 * item_registered_student row each: name, student number, school and grade. A row tap hands the
 * student to onItemClick (through the shared ScholarshipDispatchClickListener, kind 6).
 */
public final class StudentRegistrationAdapter extends RecyclerView.Adapter<StudentRegistrationAdapter.Holder> {
    /**
     * The list is raw and is cast to StudentRegistrationResponse only at bind time, so an element
     * of another type fails there with ClassCastException. The adapter does not watch this list,
     * so after changing it a notify call is needed before rows update.
     */
    public final ArrayList items = new ArrayList();
    public Function1 onItemClick;

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView studentName;
        final TextView studentNumber;
        final TextView schoolName;
        final TextView gradeLevel;

        Holder(View itemView) {
            super(itemView);
            studentName = itemView.findViewById(R.id.tv_student_name);
            studentNumber = itemView.findViewById(R.id.tv_student_number);
            schoolName = itemView.findViewById(R.id.tv_school_name);
            gradeLevel = itemView.findViewById(R.id.tv_grade_level);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_registered_student, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // position indexes items directly, so the list must not have changed since the adapter was
        // last notified.
        StudentRegistrationResponse student = (StudentRegistrationResponse) items.get(position);
        holder.studentName.setText(student.getStudentsFullName());
        holder.studentNumber.setText(student.getStudentsNis());
        holder.schoolName.setText(student.getSchoolName());
        holder.gradeLevel.setText(student.getStudentsGradeLevel());
        // A new listener is set on every bind, replacing the old one, so a recycled row never
        // reports the student it showed before.
        holder.itemView.setOnClickListener(new ScholarshipDispatchClickListener(6, this, student));
    }
}
