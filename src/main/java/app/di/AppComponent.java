package app.di;

import b7.u;

import home.HomeComponent;

import onboarding.OnboardingComponent;

import password.ForgotPasswordComponent;

import app.editdocument.EditProfileParentDocumentComponent;

import admission.AdmissionComponent;

import app.viewutil.ViewUtils;

import builder.ViewModelComponentBuilder;

/**
 * One object serves as every screen component listed here and as pf.a_2, qf.h_2 and sf.a_2, so
 * adding a screen means adding its interface to this list. All of them share the singleton graph
 * and provider given to the constructor.
 */
public final class AppComponent implements splash.SplashComponent, login.LoginComponent, app.garveto.detail.PermitDetailComponent, HomeComponent, OnboardingComponent, ForgotPasswordComponent, verification.VerificationComponent, app.notification.ListNotificationComponent, notificationdetail.NotificationDetailComponent, announcement.AnnouncementComponent, news.NewsComponent, gallery.GalleryComponent, app.parentaddress.detail.ParentAddressComponent, parentdata.ParentDataComponent, parentjob.ParentJobComponent, parentcontact.ParentContactComponent, parentdocument.ParentDocumentComponent, EditProfileParentDocumentComponent, app.parentprofile.ParentFamilyCardComponent, guardian.GuardianComponent, studentprofile.StudentProfileComponent, studentaddress.StudentAddressComponent, profilestudent.ProfileStudentDataComponent, studenthealth.StudentHealthComponent, achievement.AchievementComponent, portfolio.PortfolioComponent, portfolioform.AddPortfolioComponent, favorites.SolbeTorComponent, attendance.AttendanceComponent, schedule.ScheduleComponent, grades.GradesComponent, reportcard.ReportCardComponent, calendar.CalendarComponent, homework.HomeworkComponent, exam.ExamComponent, course.CourseComponent, teacher.TeacherComponent, classroom.ClassroomComponent, app.student.document.StudentDocumentComponent, AdmissionComponent, admissiondashboard.AdmissionDashboardComponent, app.ui.actions.PreviousEducationComponent, schoolselection.SchoolSelectionComponent, registrationform.RegistrationFormComponent, registrationstatus.RegistrationStatusComponent, registrationpayment.RegistrationPaymentComponent, ssppayment.SspPaymentComponent, paymentdetail.PaymentDetailComponent, paymenthistory.PaymentHistoryComponent, invoice.InvoiceComponent, billing.BillingComponent, profile.ProfileComponent, profileedit.EditProfileComponent, settings.SettingsComponent, passwordchange.ChangePasswordComponent, about.AboutComponent, help.HelpComponent, faq.FaqComponent, contact.ContactComponent, feedback.FeedbackComponent, webview.WebViewComponent, pdfviewer.PdfViewerComponent, imageviewer.ImageViewerComponent, camera.CameraComponent, scanner.ScannerComponent, studentlist.StudentListComponent, registerstudent.RegisterStudentComponent, family.JalriDorComponent, otherdocument.OtherDocumentComponent, addressform.AddressFormComponent, activities.StudentActivitiesComponent, permitlist.PermitListComponent, permitrequest.PermitRequestComponent, app.ui.portfolio.ActivityComponent, account.AccountComponent, pf.a_2, qf.h_2, sf.a_2 {
  
  // Points at this same instance; it never refers to a different object.
  public final AppComponent self = this;
  
  // Passed on unchanged to every ViewModelComponentBuilder made in a(), so view models resolve
  // their dependencies from this same graph.
  public final AppComponent2 singletonC;
  
  public final SingletonProvider activityCImpl;
  
  // Neither argument is checked for null. Both are stored as given and cannot be replaced
  // afterwards.
  public AppComponent(AppComponent2 singletonC, SingletonProvider activityCImpl) {
    this.singletonC = singletonC;
    this.activityCImpl = activityCImpl;
  }
  
  // Every call decodes all the strings again and makes a new list and a new builder. Nothing is
  // cached between calls, so callers that need the same object must keep the result themselves.
  public final y4.k_2 a(){
    // The decoded strings are passed in the order written here, so reordering or removing an entry
    // changes what y4.k_2 receives. The trailing 24 is a separate argument and has nothing to do
    // with how many strings there are.
    return new y4.k_2(u.m(ViewUtils.decryptString(((long)6532117122339673954L)), ViewUtils.decryptString(((long)6531635398807754594L)), ViewUtils.decryptString(((long)6532162292510725986L)), 
          ViewUtils.decryptString(((long)6531681273353443170L)), ViewUtils.decryptString(((long)6532180653495916386L)), ViewUtils.decryptString(((long)6531871600534198114L)), 
          ViewUtils.decryptString(((long)6531778296664659810L)), ViewUtils.decryptString(((long)6531776441238787938L)), ViewUtils.decryptString(((long)6531829123307640674L)), 
          ViewUtils.decryptString(((long)6531770685982611298L)), ViewUtils.decryptString(((long)6531767907138770786L)), ViewUtils.decryptString(((long)6531764200581994338L)), 
          ViewUtils.decryptString(((long)6531762061688280930L)), ViewUtils.decryptString(((long)6531361994074593122L)), ViewUtils.decryptString(((long)6531841905130313570L)), 
          ViewUtils.decryptString(((long)6531671948979443554L)), ViewUtils.decryptString(((long)6531827035953534818L)), ViewUtils.decryptString(((long)6531759918499600226L)), 
          ViewUtils.decryptString(((long)6531831842021939042L)), ViewUtils.decryptString(((long)6531823496900482914L)), ViewUtils.decryptString(((long)6531659596653500258L)), 
          ViewUtils.decryptString(((long)6531352867269089122L)), ViewUtils.decryptString(((long)6531755984309557090L)), ViewUtils.decryptString(((long)6531754231962900322L)), 
          ViewUtils.decryptString(((long)6532114038553155426L)), ViewUtils.decryptString(((long)6531773374632138594L)), ViewUtils.decryptString(((long)6531751878320822114L)), 
          ViewUtils.decryptString(((long)6531750117384230754L)), ViewUtils.decryptString(((long)6531819472516126562L)), ViewUtils.decryptString(((long)6531811329258133346L)), 
          ViewUtils.decryptString(((long)6531804560389674850L)), ViewUtils.decryptString(((long)6531794462921561954L)), ViewUtils.decryptString(((long)6531788329708263266L)), 
          ViewUtils.decryptString(((long)6531797125801285474L)), ViewUtils.decryptString(((long)6531724240206272354L)), ViewUtils.decryptString(((long)6531747557583722338L)), 
          ViewUtils.decryptString(((long)6531743700703090530L)), ViewUtils.decryptString(((long)6531736364898948962L)), ViewUtils.decryptString(((long)6531713026046662498L)), 
          ViewUtils.decryptString(((long)6531687067264325474L)), ViewUtils.decryptString(((long)6531703628658218850L)), ViewUtils.decryptString(((long)6531705690242520930L)), 
          ViewUtils.decryptString(((long)6531699071697917794L)), ViewUtils.decryptString(((long)6531694703716177762L)), ViewUtils.decryptString(((long)6531719185029764962L)), 
          ViewUtils.decryptString(((long)6531690636382148450L)), ViewUtils.decryptString(((long)6531716333171480418L)), ViewUtils.decryptString(((long)6531727057704818530L)), 
          ViewUtils.decryptString(((long)6531864638392211298L)), ViewUtils.decryptString(((long)6532129517615290210L)), ViewUtils.decryptString(((long)6531903563680814946L)), 
          ViewUtils.decryptString(((long)6531653497799939938L)), ViewUtils.decryptString(((long)6531851878044374882L)), ViewUtils.decryptString(((long)6532123654984931170L)), 
          ViewUtils.decryptString(((long)6531359644727482210L)), ViewUtils.decryptString(((long)6531839641682548578L)), ViewUtils.decryptString(((long)6531644555678029666L)),
          ViewUtils.decryptString(((long)6531897220014118754L)), ViewUtils.decryptString(((long)6532104280387458914L)), ViewUtils.decryptString(((long)6532095750582409058L)),
          ViewUtils.decryptString(((long)6532173841677784930L)), ViewUtils.decryptString(((long)6531662435626882914L)), ViewUtils.decryptString(((long)6532154067648354146L)),
          ViewUtils.decryptString(((long)6531885219875493730L)), ViewUtils.decryptString(((long)6531781470645491554L)), ViewUtils.decryptString(((long)6531786023310825314L)),
          ViewUtils.decryptString(((long)6531684589068195682L)), ViewUtils.decryptString(((long)6531844834298009442L)), ViewUtils.decryptString(((long)6532164835131365218L)),
          ViewUtils.decryptString(((long)6532170946869827426L)), ViewUtils.decryptString(((long)6532166776456583010L)), ViewUtils.decryptString(((long)6532135307231205218L)),
          ViewUtils.decryptString(((long)6531652089050666850L)), ViewUtils.decryptString(((long)6532084905789986658L))), new ViewModelComponentBuilder(singletonC, activityCImpl), 24);
  }
}
