/*
 * Builds the application-wide objects of the dependency graph: each instance is fixed to one
 * providerId, and get() builds the object that id names. Dependencies are not built inline but
 * read from providers on singletonC and cast to the type each case needs. Networking forms a
 * chain: an OkHttp client with certificate pins and interceptors feeds a Retrofit instance. Each
 * service case creates its API interface from that Retrofit, and each repository case wraps a
 * service. Whether repeated get() calls share objects depends on how singletonC wraps these
 * providers, not on this class.
 */
package app.di;

import a8.k1_2;


import android.content.Context;
import android.content.SharedPreferences;

import app.init.ComponentInstaller;

import app.network.api.ApiService;
import app.network.api.CategoryApi;
import app.network.api.ContentApi;
import app.network.api.EndpointsApi;
import app.network.api.ProfileService;
import app.network.api.ProspectiveStudentService;
import app.network.api.RegistrationPaymentService;
import app.network.api.RepositoryApi;
import app.network.api.SspPaymentService;
import app.network.api.StudentActivitiesService;

import app.remote.state.CacheControlInterceptor;
import app.remote.state.HeaderInterceptor;
import app.remote.state.PassThroughInterceptor;

import app.viewutil.ViewUtils;

import auth.storage.LoginStorage;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.sql.SqlTypesSupport;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberStrategy;
import com.dalrevo.educationalapp.android.core.data.local.room.AppDatabase;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import app.remote.ApiConfig;
import app.remote.ApiEndpoints;
import app.remote.ApiEndpoints2;
import app.remote.ApiRepository;
import app.remote.AppRemoteDataSource;
import app.remote.CourseRepository;
import app.remote.GoogleAuthManager;
import app.remote.RemoteDataSource;
import app.remote.RemoteRepository;
import app.remote.SettingsRepository;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.collections.CollectionsKt;

public final class ProviderSwitch implements tf.b_2 {
  /**
   * Every dependency comes from a provider field on this object. Those field names do not describe
   * their contents: the cast in each case states the type the provider must return, and a mismatch
   * fails there with ClassCastException.
   */
  public final AppComponent2 singletonC;
  
  /**
   * Selects the switch case. Only 0 through 27 are handled; any other value falls out of the
   * switch and reaches the AssertionError.
   */
  public final int providerId;
  
  public ProviderSwitch(AppComponent2 singletonC, int providerId) {
    this.singletonC = singletonC;
    this.providerId = providerId;
  }
  
  @Override
  public final Object get() {
    switch (providerId) {
      case 0: { // auth.storage.LoginStorage
        Context context = singletonC.contextProvider.a;
        k1_2.e(context);
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. Its name comes from
        // decryptString and must stay the same between releases, or earlier saved values are no
        // longer found.
        SharedPreferences sharedPreferences = context.getSharedPreferences(ViewUtils.decryptString(6531385766718576482L), 0);
        return new LoginStorage(sharedPreferences);
      }
      
      case 1: { // com.google.firebase.firestore.FirebaseFirestore
        // Returns Firebase's default-app instance, so FirebaseApp must be initialized before this
        // runs or getInstance throws.
        return FirebaseFirestore.getInstance();
      }
      
      case 2: { // app.remote.SettingsRepository
        // Repository cases wrap exactly one service taken from another provider; cases 7, 13, 15,
        // 17, 19, 21 and 26 have the same shape.
        StudentActivitiesService studentActivitiesService = (StudentActivitiesService) singletonC.dashboardPsbViewModelProvider.get();
        return new SettingsRepository(studentActivitiesService);
      }
      
      case 3: { // app.network.api.StudentActivitiesService
        // Every service case takes its Retrofit from dashboardStudentDataViewModelProvider. It
        // then calls create, which makes a new proxy for the interface each time, with that
        // Retrofit's base URL, client and Gson converter.
        Retrofit retrofit = (Retrofit) singletonC.dashboardStudentDataViewModelProvider.get();
        return retrofit.create(StudentActivitiesService.class);
      }
      
      case 4: { // retrofit2.Retrofit
        OkHttpClient okHttpClient = (OkHttpClient) singletonC.dashboardViewModelProvider.get();
        // Retrofit rejects a base URL whose path does not end in "/", so the setting must keep its
        // trailing slash.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(app.ui2.Labels.keyOne);
        // Gson assembled the way GsonBuilder.create() builds it
        Excluder excluder = Excluder.DEFAULT;
        // These values are GsonBuilder's own defaults. JSON keys stay equal to Java field names,
        // and longs are written as JSON numbers. Numbers read into Object fields become Double,
        // while those read into Number fields stay lazily parsed.
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingStrategy fieldNamingStrategy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        ToNumberStrategy objectToNumberStrategy = ToNumberPolicy.DOUBLE;
        ToNumberStrategy numberToNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
        LinkedList reflectionFilters = new LinkedList<>();
        int size = factories.size();
        // Capacity is the two factory lists' sizes plus 3; with both lists empty, as built just
        // above, that is 0 + 0 + 3 = 3.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // Reversing puts later-registered factories first; with both source lists empty,
        // allFactories stays empty.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        boolean supportsSqlTypes = SqlTypesSupport.SUPPORTS_SQL_TYPES;
        HashMap instanceCreatorsCopy = new HashMap<>(instanceCreators);
        ArrayList factoriesCopy = new ArrayList<>(factories);
        ArrayList hierarchyFactoriesCopy = new ArrayList<>(hierarchyFactories);
        ArrayList reflectionFiltersCopy = new ArrayList<>(reflectionFilters);
        // Gson's full constructor is not public: the builder makes the same Gson from these
        // settings (its three boolean flags keep the builder's defaults).
        Retrofit retrofit = builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setFieldNamingStrategy(fieldNamingStrategy)
            .setLongSerializationPolicy(longSerializationPolicy).setObjectToNumberStrategy(objectToNumberStrategy)
            .setNumberToNumberStrategy(numberToNumberStrategy).create()))
            .client(okHttpClient).build();
        return retrofit;
      }
      
      case 5: { // jh.i0_2
        Context context = singletonC.contextProvider.a;
        k1_2.e(context);
        q4.a_2 interceptor = (q4.a_2) singletonC.detailAchievementStudentDataViewModelProvider.get();
        LoginStorage loginStorage = (LoginStorage) singletonC.addPortfolioViewModelProvider.get();
        // A fresh builder on each get(), so settings made here never reach a client built for
        // another call.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // The timeouts are OkHttp's defaults.
        clientBuilder.retryOnConnectionFailure(true);
        // Certificate pins: each host pattern with its hash, as the backend setting
        // api.certificate.pins lists them (BackendSettings)
        ArrayList pins = new ArrayList<>();
        for (String[] pin : BackendSettings.certificatePins()) {
          // OkHttp's Pin constructor throws on a malformed host pattern, or on a hash without a
          // sha1/ or sha256/ prefix. Such an entry makes this whole case fail.
          pins.add(new CertificatePinner.Pin(pin[0], pin[1]));
        }
        Object pinnerConstant = CertificatePinner.DEFAULT;
        // The set is copied straight into the builder's pin list, bypassing add(pattern, hashes),
        // so each Pin object built above is used as it is.
        Set pinSet = CollectionsKt.toSet(pins);
        CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
        pinnerBuilder.getPins().addAll(pinSet);
        // Once pinned, a TLS connection to a matching host fails unless its certificate chain
        // holds a key with one of the listed hashes. Hosts that match no pattern are not checked.
        clientBuilder.certificatePinner(pinnerBuilder.build());
        // Application interceptors run in the order added: q4.a_2 first, then
        // CacheControlInterceptor, HeaderInterceptor and PassThroughInterceptor. Each sees the
        // request as the previous one left it, so reordering changes which headers and cache rules
        // reach the network.
        clientBuilder.addInterceptor(interceptor);
        CacheControlInterceptor passThroughInterceptor = new CacheControlInterceptor();
        clientBuilder.addInterceptor(passThroughInterceptor);
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(loginStorage);
        clientBuilder.addInterceptor(headerInterceptor);
        // The only interceptor given the Context. Being added last, it sees each request after
        // HeaderInterceptor has run.
        PassThroughInterceptor cacheControlInterceptor = new PassThroughInterceptor(context);
        clientBuilder.addInterceptor(cacheControlInterceptor);
        return clientBuilder.build();
      }
      
      case 6: { // q4.a_2
        k1_2.e(singletonC.contextProvider.a);
        // Each get() for this id builds a new q4.a_2.
        return new q4.a_2();
      }
      
      case 7: { // app.remote.RemoteRepository
        ProspectiveStudentService prospectiveStudentService = (ProspectiveStudentService) singletonC.detailDocumentParentDataViewModelProvider.get();
        return new RemoteRepository(prospectiveStudentService);
      }
      
      case 8: { // app.network.api.ProspectiveStudentService
        Retrofit retrofit = (Retrofit) singletonC.dashboardStudentDataViewModelProvider.get();
        return retrofit.create(ProspectiveStudentService.class);
      }
      
      case 9: { // remote.RemoteDataSource
        ContentApi contentApi = (ContentApi) singletonC.detailEducationAfterGraduateViewModelProvider.get();
        // The one repository case with two inputs, a network API and the database's
        // ComponentInstaller, so it needs both Retrofit and Room set up.
        ComponentInstaller componentInstaller = (ComponentInstaller) singletonC.detailEducationBeforeGraduateViewModelProvider.get();
        return new RemoteDataSource(contentApi, componentInstaller);
      }
      
      case 10: { // app.network.api.ContentApi
        Retrofit retrofit = (Retrofit) singletonC.dashboardStudentDataViewModelProvider.get();
        return retrofit.create(ContentApi.class);
      }
      
      case 11: { // app.init.ComponentInstaller
        AppDatabase database = (AppDatabase) singletonC.detailJalriDorViewModelProvider.get();
        // Obtained from the AppDatabase rather than constructed here, so it belongs to whichever
        // database object the provider returned.
        ComponentInstaller componentInstaller = database.componentInstaller();
        k1_2.e(componentInstaller);
        return componentInstaller;
      }
      
      case 12: { // AppDatabase
        Context context = singletonC.contextProvider.a;
        k1_2.e(context);
        RoomDatabase.Builder databaseBuilder = com.bumptech.glide.f_2.A(context, AppDatabase.class, ViewUtils.decryptString(6531384778876098402L));
        // Without this call, Room throws IllegalStateException when a query runs on the main
        // thread. With it, such queries are allowed and block the UI while they run.
        databaseBuilder.allowMainThreadQueries();
        // build() creates a new database object on each get() for this id. The name from
        // decryptString must stay fixed, or a different, empty database file is opened.
        return (AppDatabase) databaseBuilder.build();
      }
      
      case 13: { // app.remote.ApiEndpoints2
        EndpointsApi endpointsApi = (EndpointsApi) singletonC.detailNotificationViewModelProvider.get();
        return new ApiEndpoints2(endpointsApi);
      }
      
      case 14: { // app.network.api.EndpointsApi
        Retrofit retrofit = (Retrofit) singletonC.dashboardStudentDataViewModelProvider.get();
        return retrofit.create(EndpointsApi.class);
      }
      
      case 15: { // app.remote.ApiConfig
        CategoryApi categoryApi = (CategoryApi) singletonC.detailOtherDocumentParentDataViewModelProvider.get();
        return new ApiConfig(categoryApi);
      }
      
      case 16: { // app.network.api.CategoryApi
        Retrofit retrofit = (Retrofit) singletonC.dashboardStudentDataViewModelProvider.get();
        return retrofit.create(CategoryApi.class);
      }
      
      case 17: { // app.remote.AppRemoteDataSource
        ApiService apiService = (ApiService) singletonC.detailParentAddressDataViewModelProvider.get();
        return new AppRemoteDataSource(apiService);
      }
      
      case 18: { // app.network.api.ApiService
        Retrofit retrofit = (Retrofit) singletonC.dashboardStudentDataViewModelProvider.get();
        return retrofit.create(ApiService.class);
      }
      
      case 19: { // app.remote.CourseRepository
        RegistrationPaymentService registrationPaymentService = (RegistrationPaymentService) singletonC.detailTalneTroViewModelProvider.get();
        return new CourseRepository(registrationPaymentService);
      }
      
      case 20: { // app.network.api.RegistrationPaymentService
        Retrofit retrofit = (Retrofit) singletonC.dashboardStudentDataViewModelProvider.get();
        return retrofit.create(RegistrationPaymentService.class);
      }
      
      case 21: { // remote.ApiEndpoints
        SspPaymentService sspPaymentService = (SspPaymentService) singletonC.detailPersonalStudentDataViewModelProvider.get();
        return new ApiEndpoints(sspPaymentService);
      }
      
      case 22: { // app.network.api.SspPaymentService
        Retrofit retrofit = (Retrofit) singletonC.dashboardStudentDataViewModelProvider.get();
        return retrofit.create(SspPaymentService.class);
      }
      
      case 23: { // app.remote.GoogleAuthManager
        ProfileService profileService = (ProfileService) singletonC.detailPortfolioViewModelProvider.get();
        // LoginStorage comes from addPortfolioViewModelProvider, the provider the OkHttp client
        // case also reads. Sign-in and request headers therefore share one storage only if that
        // provider returns a single object.
        FirebaseAuth firebaseAuth = (FirebaseAuth) singletonC.detailProfileStudentDataViewModelProvider.get();
        LoginStorage loginStorage = (LoginStorage) singletonC.addPortfolioViewModelProvider.get();
        return new GoogleAuthManager(profileService, firebaseAuth, loginStorage);
      }
      
      case 24: { // app.network.api.ProfileService
        Retrofit retrofit = (Retrofit) singletonC.dashboardStudentDataViewModelProvider.get();
        return retrofit.create(ProfileService.class);
      }
      
      case 25: { // com.google.firebase.auth.FirebaseAuth
        // Firebase's default-app instance; like case 1, it needs FirebaseApp initialized first.
        return FirebaseAuth.getInstance();
      }
      
      case 26: { // app.remote.ApiRepository
        RepositoryApi repositoryApi = (RepositoryApi) singletonC.detailSolbeTorDataViewModelProvider.get();
        return new ApiRepository(repositoryApi);
      }
      
      case 27: { // app.network.api.RepositoryApi
        Retrofit retrofit = (Retrofit) singletonC.dashboardStudentDataViewModelProvider.get();
        return retrofit.create(RepositoryApi.class);
      }
      
      default: //fall-through
    }
    // Reached only for an id outside 0 through 27, since every case returns; the error carries the
    // id itself.
    throw new AssertionError(providerId);
  }
}
