/*
 * Runs a one-time injection call on an activity once its context becomes available, using a fixed
 * integer code to pick which base-activity type the stored activity is cast to. An activity
 * registers an instance of this callback with its own code (InjectableActivity passes 0), and the
 * callback later calls that type's inject(). The code and the activity's runtime type must agree.
 * Each case casts without checking, so a mismatch throws ClassCastException when the callback
 * fires, not when it is registered.
 */
package app.studentdata.support;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import portfolio.add.BaseAddPortfolioActivity;

import app.ui.BaseActivity;

import extracurricular.ExtracurricularHiltActivity;

import torvaVo.TorvaVoBaseActivity;

import app.portfolio.detail.HiltActivityBase;

import app.portfolio.ui.PortfolioDocumentBaseActivity;

import app.ui.portfolio.ListPortfolioActivityBase;

import dralenor.DraleNorBaseActivity;

import app.prospective.HiltProspectiveBaseActivity;

import app.registerstudent.InjectableRegisterStudentActivity;

import app.psb.registration.ConfirmRegistrationBaseActivity;

import app.psb.registration2.ListStudentRegistrationBaseActivity;


import app.splash.inject.HiltBaseActivity;

import app.ralromex.BaseRalroMexActivity;

import app.portfolio.callbacks.BaseUploadPortfolioActivity;

/** Runs inject() on the Hilt base activity chosen by index once a context is available. */
public final class ActivityInjectorCallback implements OnContextAvailableListener {

    /**
     * Declared as BaseActivity so one class can carry all sixteen activity types; the switch
     * recovers the concrete type by casting.
     */
    public final BaseActivity injector;
    /**
     * Selects the cast in onContextAvailable: 0 to 14 map to specific types, and any other value,
     * including a negative one, falls to the default case.
     */
    public final int injectorIndex;

    /**
     * Only stores both values; nothing is cast or injected until the listener is invoked.
     */
    public ActivityInjectorCallback(BaseActivity injector, int injectorIndex) {
        this.injectorIndex = injectorIndex;
        this.injector = injector;
    }

    /**
     * The context argument is ignored and only injectorIndex and injector decide what runs. For
     * example, index 8 casts injector to HiltBaseActivity and calls its inject().
     */
    @Override
    public void onContextAvailable(Context context) {
        // Index map: 0 InjectableActivity, 1 HiltProspectiveBaseActivity, 2
        // SchoolPaymentInjectableActivity, 3 BaseRalroMexActivity, 4
        // DraleNorBaseActivity, 5 ConfirmRegistrationBaseActivity, 6
        // ListStudentRegistrationBaseActivity, 7 InjectableRegisterStudentActivity, 8
        // HiltBaseActivity, 9 ExtracurricularHiltActivity, 10 TorvaVoBaseActivity, 11
        // BaseAddPortfolioActivity, 12 HiltActivityBase, 13 PortfolioDocumentBaseActivity, 14
        // ListPortfolioActivityBase.
        switch (injectorIndex) {
            // Each case ends with break, so exactly one inject() runs per callback.
            case 0: {
                InjectableActivity injectableActivity = (InjectableActivity) injector;
                injectableActivity.inject();
                break;
            }
            case 1: {
                HiltProspectiveBaseActivity hiltProspectiveBaseActivity = (HiltProspectiveBaseActivity) injector;
                hiltProspectiveBaseActivity.inject();
                break;
            }
            case 2: {
                // Uses the fully qualified name because the InjectableActivity in this package
                // already takes the simple name used by case 0.
                psb.schoolpayment.ui.InjectableActivity schoolPaymentInjectableActivity = (psb.schoolpayment.ui.InjectableActivity) injector;
                schoolPaymentInjectableActivity.inject();
                break;
            }
            case 3: {
                BaseRalroMexActivity baseRalroMexActivity = (BaseRalroMexActivity) injector;
                baseRalroMexActivity.inject();
                break;
            }
            case 4: {
                DraleNorBaseActivity draleNorBaseActivity = (DraleNorBaseActivity) injector;
                draleNorBaseActivity.inject();
                break;
            }
            case 5: {
                final ConfirmRegistrationBaseActivity confirmRegistrationBaseActivity = (ConfirmRegistrationBaseActivity) injector;
                confirmRegistrationBaseActivity.inject();
                break;
            }
            case 6: {
                final ListStudentRegistrationBaseActivity listStudentRegistrationBaseActivity = (ListStudentRegistrationBaseActivity) injector;
                listStudentRegistrationBaseActivity.inject();
                break;
            }
            case 7: {
                final InjectableRegisterStudentActivity injectableRegisterStudentActivity = (InjectableRegisterStudentActivity) injector;
                injectableRegisterStudentActivity.inject();
                break;
            }
            case 8: {
                final HiltBaseActivity hiltBaseActivity = (HiltBaseActivity) injector;
                hiltBaseActivity.inject();
                break;
            }
            case 9: {
                final ExtracurricularHiltActivity extracurricularHiltActivity = (ExtracurricularHiltActivity) injector;
                extracurricularHiltActivity.inject();
                break;
            }
            case 10: {
                final TorvaVoBaseActivity torvaVoBaseActivity = (TorvaVoBaseActivity) injector;
                torvaVoBaseActivity.inject();
                break;
            }
            case 11: {
                final BaseAddPortfolioActivity baseAddPortfolioActivity = (BaseAddPortfolioActivity) injector;
                baseAddPortfolioActivity.inject();
                break;
            }
            case 12: {
                final HiltActivityBase hiltActivityBase = (HiltActivityBase) injector;
                hiltActivityBase.inject();
                break;
            }
            case 13: {
                final PortfolioDocumentBaseActivity portfolioDocumentBaseActivity = (PortfolioDocumentBaseActivity) injector;
                portfolioDocumentBaseActivity.inject();
                break;
            }
            case 14: {
                final ListPortfolioActivityBase listPortfolioActivityBase = (ListPortfolioActivityBase) injector;
                listPortfolioActivityBase.inject();
                break;
            }
            // Catches every index outside 0 to 14, such as 15 or -1, and treats the activity as a
            // BaseUploadPortfolioActivity, so an unknown code surfaces as a ClassCastException
            // here.
            default: {
                final BaseUploadPortfolioActivity baseUploadPortfolioActivity = (BaseUploadPortfolioActivity) injector;
                baseUploadPortfolioActivity.inject();
            }
        }
    }
}
