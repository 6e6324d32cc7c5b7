/*
 * Collects the app-wide inputs given to its constructor and exposes 28 provider fields, each made
 * by passing a ProviderSwitch with this component and an id from 0 to 27 to tf.a_2.a. The
 * constructor works in three steps: it stores the six inputs, creates the 28 providers, and then
 * points four alias fields at the id 0 and id 1 providers. Because of that last step, an alias and
 * its target are the same object. Besides its public fields, the component answers two overridden
 * calls: an empty set of Boolean flags and a new RetainedComponentBuilder bound to this component.
 */
package app.di;

import lh.HtmlFormatter;
import app.tasks.ContextProvider;
import app.db.factory.SqliteOpenHelperFactory;

public final class AppComponent2 implements component.AppComponent, nf.a_2, qf.c_2, sf.a_2 {
   public final AppConfig appConfig;

   public final ContextProvider contextProvider;

   /**
    * Field initializers run before the constructor body, so this reference is set before any
    * provider is created and is never null once the object is reachable.
    */
   public final AppComponent2 self = this;

   /**
    * Same type as contextProvider. The constructor takes both as separate parameters (fourth and
    * sixth), so swapping those two arguments still compiles and silently exchanges the fields.
    */
   public final ContextProvider dispatcherProvider;

   public final SqliteOpenHelperFactory preferencesProvider;

   /**
    * Same type as networkProvider. databaseProvider is the fifth constructor argument and
    * networkProvider the second, and the compiler cannot catch a mix-up between them.
    */
   public final HtmlFormatter databaseProvider;

   public final HtmlFormatter networkProvider;

   public tf.b_2 addPortfolioViewModelProvider;

   public tf.b_2 completeProspectiveStudentDataViewModelProvider;

   public tf.b_2 confirmRegistrationViewModelProvider;

   public tf.b_2 dashboardPsbViewModelProvider;

   public tf.b_2 dashboardStudentDataViewModelProvider;

   public tf.b_2 dashboardViewModelProvider;

   public tf.b_2 detailAchievementStudentDataViewModelProvider;

   public tf.b_2 detailAddressStudentDataViewModelProvider;

   public tf.b_2 detailDocumentParentDataViewModelProvider;

   public tf.b_2 detailDocumentStudentDataViewModelProvider;

   public tf.b_2 detailEducationAfterGraduateViewModelProvider;

   public tf.b_2 detailEducationBeforeGraduateViewModelProvider;

   public tf.b_2 detailJalriDorViewModelProvider;

   public tf.b_2 detailLessonInformationViewModelProvider;

   public tf.b_2 detailNotificationViewModelProvider;

   public tf.b_2 detailOnlineFormPurchaseViewModelProvider;

   public tf.b_2 detailOtherDocumentParentDataViewModelProvider;

   public tf.b_2 detailOtherDocumentStudentDataViewModelProvider;

   public tf.b_2 detailParentAddressDataViewModelProvider;

   public tf.b_2 detailParentDataViewModelProvider;

   public tf.b_2 detailTalneTroViewModelProvider;

   public tf.b_2 detailGarveToViewModelProvider;

   public tf.b_2 detailPersonalStudentDataViewModelProvider;

   public tf.b_2 detailPhysicsStudentDataViewModelProvider;

   public tf.b_2 detailPortfolioViewModelProvider;

   public tf.b_2 detailProfileStudentDataViewModelProvider;

   public tf.b_2 detailScholarshipStudentDataViewModelProvider;

   public tf.b_2 detailSolbeTorDataViewModelProvider;

   /** The LoginStorage provider (id 0) under the names the screen bases read it by. */
   public tf.b_2 loginStorageProvider;

   public tf.b_2 preferencesHelperProvider;

   public tf.b_2 loginStorage;

   /** The FirebaseFirestore provider (id 1). */
   public tf.b_2 firestoreProvider;

   /**
    * The parameter order differs from the order in which the fields are assigned below. Callers
    * must match each argument by position, especially the two HtmlFormatter and the two
    * ContextProvider parameters.
    */
   public AppComponent2(SqliteOpenHelperFactory preferencesProviderParam,
       HtmlFormatter networkProviderParam, AppConfig appConfigParam,
       ContextProvider contextProviderParam, HtmlFormatter databaseProviderParam,
       ContextProvider dispatcherProviderParam) {

    // All six inputs are stored before any ProviderSwitch receives this. As a result, they are
    // already set whenever code that was handed this component reads them.
    this.contextProvider = contextProviderParam;
    this.preferencesProvider = preferencesProviderParam;
    this.networkProvider = networkProviderParam;
    this.databaseProvider = databaseProviderParam;
    this.appConfig = appConfigParam;
    this.dispatcherProvider = dispatcherProviderParam;

      // Each provider is keyed by its id in this component.
      this.addPortfolioViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 0));
      this.completeProspectiveStudentDataViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 1));
      // The creation order is not the id order, but each id from 0 to 27 is used exactly once. The
      // id passed, not the position of the line, is what tells the providers apart, so reordering
      // these lines changes nothing.
      this.detailAchievementStudentDataViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 6));
      this.dashboardViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 5));
      this.dashboardStudentDataViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 4));
      this.dashboardPsbViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 3));
      this.confirmRegistrationViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 2));
      this.detailDocumentParentDataViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 8));
      this.detailAddressStudentDataViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 7));
      this.detailEducationAfterGraduateViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 10));
      this.detailJalriDorViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 12));
      this.detailEducationBeforeGraduateViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 11));
      this.detailDocumentStudentDataViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 9));
      this.detailNotificationViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 14));
      this.detailLessonInformationViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 13));
      this.detailOtherDocumentParentDataViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 16));
      this.detailOnlineFormPurchaseViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 15));
      this.detailParentAddressDataViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 18));
      this.detailOtherDocumentStudentDataViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 17));
      this.detailTalneTroViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 20));
      this.detailParentDataViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 19));
      this.detailPersonalStudentDataViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 22));
      this.detailGarveToViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 21));
      this.detailPortfolioViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 24));
      this.detailProfileStudentDataViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 25));
      this.detailPhysicsStudentDataViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 23));
      this.detailSolbeTorDataViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 27));
      this.detailScholarshipStudentDataViewModelProvider = tf.a_2.a(new ProviderSwitch(this, 26));
      // The alias lines must stay after the id 0 and id 1 providers are created; moved earlier,
      // they would copy null. After this line, loginStorageProvider, preferencesHelperProvider and
      // loginStorage hold the very same object as addPortfolioViewModelProvider. Reassigning one
      // of these fields later does not update the others.
      this.loginStorageProvider = this.addPortfolioViewModelProvider;
      this.preferencesHelperProvider = this.addPortfolioViewModelProvider;
      this.loginStorage = this.addPortfolioViewModelProvider;
      // firestoreProvider ends up as the same object as
      // completeProspectiveStudentDataViewModelProvider, the provider made with id 1.
      this.firestoreProvider = this.completeProspectiveStudentDataViewModelProvider;
  }

  /** FragmentGetContextFix: no module contributes a value, so the set is empty. */
  @Override
  public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
    // Collections.emptySet() is immutable, so a caller that tries to add a flag to the returned
    // set gets UnsupportedOperationException.
    return java.util.Collections.emptySet();
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Every call creates a new builder holding this component; no builder is cached or shared
    // between calls.
    return new RetainedComponentBuilder(this);
  }
}
