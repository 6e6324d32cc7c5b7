/*
 * Runs the Hilt injection step for many base activities through one listener class. Each base
 * activity registers an instance with its own fixed index when it is constructed. When the
 * activity's context becomes available, onContextAvailable casts owner to the class that belongs
 * to that index and calls its inject(). The index and the owner's real type must match, or the
 * cast throws ClassCastException. For example, EducationDetailBaseActivity registers index 0 and
 * EditFavoritesBaseActivity registers index 20.
 */
package app.educationdetail;

import android.content.Context;

import app.ui.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.jalridor.ui.FamilyInfoActivityBase;

import app.student.otherdocument.DetailOtherDocumentBaseActivity;

import fenbera.EditProfileHiltActivity;

import calvator.BaseInjectActivity;

import app.student.personaldata.PersonalDataBaseActivity;

import app.student.physics.DetailPhysicsStudentDataBaseActivity;

import app.scholarship.detail.ScholarshipHiltActivity;

import solbetor.FavoritesHiltActivity;

import dalbeNex.DalbeNexBaseActivity;

import app.profile.address.EditAddressBaseActivity;

import app.student.document.StudentDocumentBaseActivity;

import selvevo.EditEducationBaseActivity;


import app.ui.actions.PreviousEducationBaseActivity;

import lanvalia.EditLanvaLiaHiltBase;

import editfamily.BaseEditFamilyInfoActivity;

import app.ui.otherdocument.OtherDocumentBaseActivity;

import app.garbenix.HiltGarbeNixActivity;

import app.edit.scholarship.BaseEditScholarshipActivity;

import app.zalrivel.EditFavoritesBaseActivity;

import app.psb.dashboard.DashboardPsbBaseActivity;

import app.psb.purchase.OnlineFormPurchaseBaseActivity;

import app.paymentdetail.DetailOnlineFormPurchaseBaseActivity;

import app.psb.paymenthistory.PaymentHistoryHiltActivity;

import talnetro.TalneTroHiltActivity;

import fenreVex.FenreVexBaseActivity;

import app.psb.payment.BaseInputCardInfoActivity;

import misarel.ListTalneTroBaseActivity;


/** Runs the Hilt injection of the activity selected by {@code index} once a context is available. */
public final class ComponentInjector implements OnContextAvailableListener {
    /**
     * Fixed at construction and read only in onContextAvailable. Values 0 to 28 each select one
     * class; any other value falls to the default branch.
     */
    public final int index;
    /**
     * The activity that registered this listener. It is the object whose inject() is called after
     * the cast.
     */
    public final BaseActivity owner;

    public ComponentInjector(BaseActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int index = this.index;
        BaseActivity owner = this.owner;
        // Each case casts, calls inject() and returns, so one callback triggers exactly one
        // inject() call. In the shown base activities, inject() is guarded by an injected flag, so
        // calling it again does nothing.
        switch (index) {
            // For example, index 0 casts to EducationDetailBaseActivity. That class's constructor
            // passes 0, so the cast succeeds for it and for its subclasses.
            case 0:
                ((EducationDetailBaseActivity) owner).inject();
                return;
            case 1:
                ((FamilyInfoActivityBase) owner).inject();
                return;
            case 2:
                ((DetailOtherDocumentBaseActivity) owner).inject();
                return;
            case 3:
                ((PersonalDataBaseActivity) owner).inject();
                return;
            case 4:
                ((DetailPhysicsStudentDataBaseActivity) owner).inject();
                return;
            case 5:
                ((ScholarshipHiltActivity) owner).inject();
                return;
            case 6:
                ((FavoritesHiltActivity) owner).inject();
                return;
            case 7:
                ((DalbeNexBaseActivity) owner).inject();
                return;
            case 8:
                ((EditAddressBaseActivity) owner).inject();
                return;
            case 9:
                ((StudentDocumentBaseActivity) owner).inject();
                return;
            // Case 10 uses the imported selvevo.EditEducationBaseActivity. Case 11 names
            // educationedit.EditEducationBaseActivity in full. The two classes share a simple
            // name, so swapping these cases would break both casts.
            case 10:
                ((EditEducationBaseActivity) owner).inject();
                return;
            case 11:
                ((educationedit.EditEducationBaseActivity) owner).inject();
                return;
            case 12:
                ((PreviousEducationBaseActivity) owner).inject();
                return;
            case 13:
                ((EditLanvaLiaHiltBase) owner).inject();
                return;
            case 14:
                ((BaseEditFamilyInfoActivity) owner).inject();
                return;
            case 15:
                ((OtherDocumentBaseActivity) owner).inject();
                return;
            case 16:
                ((HiltGarbeNixActivity) owner).inject();
                return;
            case 17:
                ((EditProfileHiltActivity) owner).inject();
                return;
            // This is calvator.BaseInjectActivity, the imported class. The default branch below
            // uses the separate app.base.BaseInjectActivity.
            case 18:
                ((BaseInjectActivity) owner).inject();
                return;
            case 19:
                ((BaseEditScholarshipActivity) owner).inject();
                return;
            // Index 20 is the value EditFavoritesBaseActivity passes from its constructor.
            case 20:
                ((EditFavoritesBaseActivity) owner).inject();
                return;
            case 21:
                ((DashboardPsbBaseActivity) owner).inject();
                return;
            case 22:
                ((OnlineFormPurchaseBaseActivity) owner).inject();
                return;
            case 23:
                ((DetailOnlineFormPurchaseBaseActivity) owner).inject();
                return;
            case 24:
                ((PaymentHistoryHiltActivity) owner).inject();
                return;
            case 25:
                ((TalneTroHiltActivity) owner).inject();
                return;
            case 26:
                ((FenreVexBaseActivity) owner).inject();
                return;
            case 27:
                ((BaseInputCardInfoActivity) owner).inject();
                return;
            case 28:
                ((ListTalneTroBaseActivity) owner).inject();
                return;
            // Every index outside 0 to 28 is treated as app.base.BaseInjectActivity. A new activity
            // needs its own case added above this default; picking an unused number above 28 would
            // send it here instead.
            default:
                ((app.base.BaseInjectActivity) owner).inject();
        }
    }
}
