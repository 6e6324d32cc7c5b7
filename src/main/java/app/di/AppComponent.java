/*
 * Activity-level component: it implements the activity injector interfaces in its declaration, so
 * one object serves all those screens. It keeps the application-wide component and the
 * retained-activity holder and passes both on. View-model factories are built from those two on
 * request. Fragment builders get the application-wide component plus this component itself as
 * their parent.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import builder.ViewModelComponentBuilder;

public final class AppComponent implements dagger.hilt.android.components.ActivityComponent, app.ralromex.RalroMexComponent, app.base.ViewKind, app.detail.education.DetailEducationAfterGraduateComponent, app.documentdetail.DetailDocumentInjector, app.edit.scholarship.RegisterStudentComponent, app.editdocument.EditProfileParentDocumentComponent, app.educationdetail.DetailEducationBeforeGraduateActivity_GeneratedInjector, app.garbenix.ProfileSource, app.garveto.detail.PermitDetailComponent, app.garveto.list.ListGarveToActivity_GeneratedInjector, app.jalridor.ui.FamilyInfoInjector, app.login.LoginEntryPoint, app.main.HomeRepository, app.notification.ListNotificationComponent, app.parent.otherdocument.DetailDocumentComponent, app.parentaddress.detail.ParentAddressComponent, app.parentdata.detail.BaseFragment2, app.parentdocument.edit.EditProfileParentOtherDocumentActivityInjector, app.parentprofile.ParentFamilyCardInjector, app.paymentdetail.DetailOnlineFormPurchaseComponent, app.permit.application.FormGarveToActivity_GeneratedInjector, app.portfolio.callbacks.UploadPortfolioInjector, app.portfolio.detail.DetailPortfolioActivityInjector, app.portfolio.ui.RegisterStudentComponent, app.profile.address.ActivityComponent, app.profile.edit.ParentOtherDataInjector, app.prospective.ProspectiveGeneratedComponent, app.psb.dashboard.DashboardPsbComponent, app.psb.payment.GeneratedActivityComponent, app.psb.paymenthistory.ListRegistrationPaymentComponent, app.psb.purchase.DetailDocumentComponent, app.psb.registration.ConfirmRegistrationComponent, app.psb.registration2.ListStudentRegistrationComponent, app.registerstudent.RegisterStudentActivity_GeneratedInjector, app.scholarship.detail.DetailDocumentComponent, app.splash.inject.SplashComponent, app.student.document.StudentDocumentInjector, app.student.otherdocument.DetailDocumentComponent, app.student.personaldata.DetailPersonalStudentDataComponent, app.student.physics.PhysicsStudentComponent, app.studentcard.base.StudentCardComponent, app.studentdata.support.DashboardStudentDataInjector, app.ui.actions.EditProfileStudentPreviousEducationActivity_GeneratedInjector, app.ui.onboarding.OnboardingActivityComponent, app.ui.otherdocument.RegisterStudentComponent, app.ui.portfolio.ActivityComponent, app.ui.studentdetail.DetailProfileStudentDataActivityComponent, app.zalrivel.EditProfileSolbeTorDataActivity_GeneratedInjector, calvator.CalvaTorActivityInjector, dalbeNex.DetailDocumentComponent, detailaddress.DetailDocumentComponent, editfamily.DetailDocumentComponent, educationedit.ActivityComponent, fenbera.EditProfileComponent, fenreVex.ProfileSource, lanvalia.EditLanvaLiaComponent, misarel.BaseActivity_GeneratedInjector, norravex.DetailDocumentComponent, notification.ProfileSource, parentaddress.ViewKind, parentedit.DetailDocumentComponent, portfolio.add.AddPortfolioActivity_GeneratedInjector, profile.parent.coroutines.ProfileSource, profile.student.AddStudentComponent, profilestudent.ProfileStudentDataComponent, psb.schoolpayment.ui.GeneratedInjector, selvevo.EditEducationComponent, torvaVo.TorvaVoComponent, ui.parent.document.DetailDocumentComponent, pf.a_2, qf.h_2, sf.a_2 {
  
  // Final and assigned at construction, so it always refers to this same object.
  public final AppComponent self = this;
  
  // Application-wide component, passed unchanged into every view-model builder and fragment
  // builder this component makes.
  public final AppComponent2 singletonC;
  
  // The SingletonProvider for the retained activity scope; a() hands it to each new
  // ViewModelComponentBuilder next to singletonC.
  public final SingletonProvider activityCImpl;

  /** singletonC under the name the screen bases read it by. */
  public final AppComponent2 singletonComponent;
  
  // Both arguments are stored as given, with no null checks; singletonComponent gets the same
  // object as singletonC, so those two fields never differ.
  public AppComponent(AppComponent2 singletonC, SingletonProvider activityCImpl) {
    this.singletonC = singletonC;
    this.activityCImpl = activityCImpl;
    this.singletonComponent = singletonC;
  }
  
  // Every call makes a new key map and a new builder. Nothing is cached between calls, so callers
  // that need the same object must keep the result themselves.
  public final DefaultViewModelFactories.InternalFactoryFactory a(){
    // Hilt keys the view models by class: the keys are the classes SwitchingProvider builds by id
    // (the class names once listed here are hidden strings that no Class.getName() matches).
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(SwitchingProvider.viewModelKeys(), new ViewModelComponentBuilder(singletonC, activityCImpl));
  }

  // Hilt asks here for the view-model factory and the call goes straight to a().
  // ViewModelComponent forwards its own requests here too, so a fragment's factory is built from
  // this activity's singletonC and activityCImpl.
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return a();
  }

  // Each call returns a new builder holding singletonC and this component as parent.
  // ViewModelComponent takes the same pair and sends its view-model factory requests to that
  // parent.
  @Override
  public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilderImpl(singletonC, this);
  }
}
