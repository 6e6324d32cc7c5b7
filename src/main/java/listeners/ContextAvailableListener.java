/*
 * Routes an activity's context-available callback to the inject() of the base class its index
 * names. Each registering base passes itself as owner together with a fixed index, and
 * onContextAvailable casts owner to that type before calling inject(). Index and owner type must
 * agree, since a mismatch fails with ClassCastException at the cast.
 */
package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the Hilt injection of the base activity selected by {@code index} once a context is
 * available: the third index table beside app.educationdetail.ComponentInjector and
 * app.studentdata.support.ActivityInjectorCallback, holding the indices the bases that register a
 * ContextAvailableListener (or ContextAvailableCallback) pass.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    /**
     * Typed as Object so one listener class serves every base; the cast in each case supplies the
     * real type.
     */
    public final Object owner;

    public final int index;

    public ContextAvailableListener(Object owner, int index) {
        // Stored as given; nothing here checks that owner matches index.
        this.owner = owner;
        this.index = index;
    }

    /**
     * The context argument goes unused; only the owner's inject() runs.
     */
    @Override
    public final void onContextAvailable(Context context) {
        // Accepted indices are 3 to 29 except 20; for example index 7 casts owner to
        // app.main.MainActivityHiltBase and calls its inject().
        switch (index) {
            case 3:
                ((app.garveto.detail.BasePermitDetailActivity) owner).inject();
                // Each case returns at once, so exactly one inject() runs per callback.
                return;
            case 4:
                ((app.permit.application.HiltBaseActivity) owner).inject();
                return;
            case 5:
                ((app.garveto.list.BaseActivity) owner).inject();
                return;
            case 6:
                ((app.login.LoginBaseActivity) owner).inject();
                return;
            case 7:
                ((app.main.MainActivityHiltBase) owner).inject();
                return;
            case 8:
                ((app.notification.ListNotificationHiltBase) owner).inject();
                return;
            case 9:
                ((notification.DetailNotificationActivityBase) owner).inject();
                return;
            case 10:
                ((app.ui.onboarding.OnboardingBaseActivity) owner).inject();
                return;
            case 11:
                ((app.studentcard.base.HiltBaseActivity) owner).inject();
                return;
            case 12:
                ((profile.parent.coroutines.ProfileParentDataActivityBase) owner).inject();
                return;
            case 13:
                ((app.parentaddress.detail.BaseParentAddressActivity) owner).inject();
                return;
            case 14:
                ((ui.parent.document.DetailDocumentParentBaseActivity) owner).inject();
                return;
            case 15:
                ((app.parent.otherdocument.HiltBaseActivity) owner).inject();
                return;
            case 16:
                ((app.parentdata.detail.DetailParentDataHiltBase) owner).inject();
                return;
            case 17:
                ((parentaddress.BaseEditAddressActivity) owner).inject();
                return;
            case 18:
                ((app.editdocument.BaseInjectedEditDocumentActivity) owner).inject();
                return;
            case 19:
                ((app.parentprofile.ParentFamilyCardBaseActivity) owner).inject();
                return;
            case 21:
                ((parentedit.HiltActivityBase) owner).inject();
                return;
            case 22:
                ((app.profile.edit.HiltActivityBase) owner).inject();
                return;
            case 23:
                ((profilestudent.ProfileStudentDataHiltBase) owner).inject();
                return;
            case 24:
                ((profile.student.AddStudentActivityBase) owner).inject();
                return;
            case 25:
                ((app.ui.studentdetail.DetailProfileStudentDataBaseActivity) owner).inject();
                return;
            case 26:
                ((norravex.HiltInjectedActivity) owner).inject();
                return;
            case 27:
                ((detailaddress.InjectableActivity) owner).inject();
                return;
            case 28:
                ((app.documentdetail.HiltComponentActivity) owner).inject();
                return;
            case 29:
                ((app.detail.education.DetailEducationAfterGraduateBaseActivity) owner).inject();
                return;
            // Indices 0 to 2, 20 and anything outside 3 to 29 land here and throw AssertionError
            // carrying the index, so a wrong registration fails as soon as the context becomes
            // available.
            default:
                throw new AssertionError(index);
        }
    }
}
