/*
 * Supplies the pages of a fragment pager. The tabType given at construction chooses the page set:
 * type 0 has four dashboard pages, type 1 has two prospect-statement steps, and any other value
 * has three student-registration steps. b() reports the page count and createFragment builds a new
 * fragment for a position, so the two must agree for every type. Otherwise positions beyond the
 * intended set would fall into each switch's default fragment.
 */
package app.dashboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import r2.e_2;

import app.dashboard2.DashboardFragment;
import app.extracurricular.ExtracurricularFragment;
import app.prospect.statement.ProspectStepOneFragment;
import app.prospect.statement.ProspectStudentStepTwoFragment;
import app.registration.confirm.ConfirmStudentFragment;
import app.registration.confirm.RegisterStudentFragment;
import app.registration.confirm.RegisterStudentStepTwoFragment;
import app.velnevia.VelneViaFragment;
import app.viewutil.ViewUtils;

import profile.ui.ProfileFragment;

public final class TabPagerAdapter extends e_2 {
    /**
     * Fixed at construction and read by both b() and createFragment. Every value other than 0 and
     * 1 behaves exactly like the registration type.
     */
    public final int tabType;

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int i) {
        super(fragmentManager, lifecycle);
        this.tabType = i;
        if (i != 1) {
            if (i != 2) {
                ViewUtils.decryptString(6531884532680726370L);
                ViewUtils.decryptString(6531884433896478562L);
                return;
            } else {
                ViewUtils.decryptString(6532153552252278626L);
                ViewUtils.decryptString(6532153453468030818L);
                return;
            }
        }
        ViewUtils.decryptString(6531642657302484834L);
        ViewUtils.decryptString(6531642558518237026L);
    }

    // Số trang tùy theo loại tab: 0 -> 4, 1 -> 2, còn lại -> 3
    @Override
    public final int b() {
        // For example, tabType 1 gives 2 pages, so positions 0 and 1 map to the two prospect
        // steps. tabType 7 gives 3, the same as any other non-0, non-1 value.
        int i = this.tabType;
        return i != 0 ? i != 1 ? 3 : 2 : 4;
    }

    /**
     * Type 0 is MainActivity's pager (home, lesson schedule, extracurricular, profile, in the
     * bottom bar's order), 1 the prospective-student data steps, any other type the three
     * registration steps (page 2 is the confirmation).
     */
    @Override
    public final Fragment createFragment(int position) {
        switch (this.tabType) {
            case 0:
                // Position 0 and any unexpected position take the default branch and yield a
                // DashboardFragment.
                switch (position) {
                    case 1:
                        return new VelneViaFragment();
                    case 2:
                        return new ExtracurricularFragment();
                    case 3:
                        return new ProfileFragment();
                    default:
                        return new DashboardFragment();
                }
            case 1:
                // Every position other than 1 yields step one, so position 0 and any stray
                // position share that fragment.
                return position == 1 ? new ProspectStudentStepTwoFragment() : new ProspectStepOneFragment();
            default:
                // Positions 0, 1 and 2 match the count of 3 that b() reports for these types, and
                // any other position falls back to RegisterStudentFragment.
                switch (position) {
                    case 1:
                        return new RegisterStudentStepTwoFragment();
                    case 2:
                        return new ConfirmStudentFragment();
                    default:
                        return new RegisterStudentFragment();
                }
        }
    }
}
