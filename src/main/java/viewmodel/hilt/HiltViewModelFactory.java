/*
 * Creates view models in two ways, chosen by kind. Kind 0, used by DelegatingViewModelFactory,
 * builds a view model component from the stored builder and fills a map through 74 put calls,
 * keyed by class-name strings. It creates the requested class through its provider or, when an
 * assisted factory exists, through a callback taken from the creation extras. It then ties a fresh
 * CloseableRegistry to the view model's clearing. Any other kind builds a retained component from
 * the Android context and returns it in a ComponentHolderViewModel, together with a holder for the
 * saved state.
 */
package viewmodel.hilt;

import android.content.Context;

import androidx.lifecycle.b1;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.t0_2;

import app.di.AppComponent2;
import app.di.SingletonProvider;
import app.di.ViewModelComponentImpl;

import app.functional.OneArgFunction;

import app.viewutil.ViewUtils;

import builder.ViewModelBuilder;

import closeables.ViewModelCloseables;

import collect.FixedMap;
import collect.MapBuilder;

import component.ViewModelBuilderImpl;

import data.RemoteDataSource;

import extras.ViewModelExtras;

import java.io.Closeable;

import provider.InstanceProvider;

import reader.OpenJpgReader;

import register.RegisterStudentComponent;

import retained.ComponentEntryPoint;
import retained.ComponentHolderViewModel;
import retained.SavedStateHandleHolder;

public final class HiltViewModelFactory implements e1_2 {
    /**
     * Chooses the branch in c: 0 for the builder path, and any other value for the
     * retained-component path.
     */
    public final int kind;
    /**
     * Second constructor argument; DelegatingViewModelFactory passes itself here.
     */
    public final Object data;
    /**
     * Must be a ViewModelBuilder (really a ViewModelBuilderImpl) for kind 0 and an Android Context
     * for any other kind, because each branch casts it.
     */
    public final Object context;

    public HiltViewModelFactory(int kind, Object data, Object context) {
        this.kind = kind;
        this.data = data;
        this.context = context;
    }

    @Override
    public final b1 c(Class modelClass, ViewModelExtras creationExtras) {
        switch (this.kind) {
            case 0: {
                // A new registry per created view model; its close method is attached to the view
                // model's closeables at the end.
                CloseableRegistry closeableRegistry = new CloseableRegistry();
                ViewModelBuilder viewModelComponentBuilder = (ViewModelBuilder) this.context;
                // Derives the saved state handle from the creation extras before the builder is
                // touched.
                t0_2 savedStateHandle = RemoteDataSource.createSavedStateHandle(creationExtras);
                ViewModelBuilderImpl builderImpl = (ViewModelBuilderImpl) viewModelComponentBuilder;
                // Stores this call's handle and registry on the shared builder object, replacing
                // any left there by an earlier call.
                builderImpl.savedStateHandle = savedStateHandle;
                builderImpl.closeableRegistry = closeableRegistry;
                // Builds the view model component from the builder's app and retained components;
                // its fields a through v0 are the providers mapped below.
                ViewModelComponentImpl savedStateHandle2 = new ViewModelComponentImpl((AppComponent2) builderImpl.appComponent, (SingletonProvider) builderImpl.retainedComponent);
                ViewModelComponentImpl viewModelComponent = (ViewModelComponentImpl) (ProfileSource) ViewUtils.findComponent(ProfileSource.class, savedStateHandle2);
                // Checks the capacity of 74 passed to the map builder, one slot per put below.
                ViewUtils.checkNonNegative(74, "expectedSize");
                // Providers of the view models, keyed by class name.
                MapBuilder DEFAULT = new MapBuilder(74);
                DEFAULT.put(ViewUtils.decryptString(6531424064941954914L), viewModelComponent.a);
                DEFAULT.put(ViewUtils.decryptString(6531423635445225314L), viewModelComponent.b);
                DEFAULT.put(ViewUtils.decryptString(6531423034149803874L), viewModelComponent.c);
                DEFAULT.put(ViewUtils.decryptString(6531422553113466722L), viewModelComponent.d);
                DEFAULT.put(ViewUtils.decryptString(6531422243875821410L), viewModelComponent.e);
                DEFAULT.put(ViewUtils.decryptString(6531421728479745890L), viewModelComponent.f);
                DEFAULT.put(ViewUtils.decryptString(6531421341932689250L), viewModelComponent.g);
                DEFAULT.put(ViewUtils.decryptString(6531420826536613730L), viewModelComponent.h);
                DEFAULT.put(ViewUtils.decryptString(6531420345500276578L), viewModelComponent.i);
                DEFAULT.put(ViewUtils.decryptString(6531419864463939426L), viewModelComponent.j);
                DEFAULT.put(ViewUtils.decryptString(6531419374837667682L), viewModelComponent.k);
                DEFAULT.put(ViewUtils.decryptString(6531418812196951906L), viewModelComponent.l);
                DEFAULT.put(ViewUtils.decryptString(6531418240966301538L), viewModelComponent.m);
                DEFAULT.put(ViewUtils.decryptString(6531417721275258722L), viewModelComponent.n);
                DEFAULT.put(ViewUtils.decryptString(6531417257418790754L), viewModelComponent.o);
                DEFAULT.put(ViewUtils.decryptString(6531416853691864930L), viewModelComponent.p);
                DEFAULT.put(ViewUtils.decryptString(6531416398425331554L), viewModelComponent.q);
                DEFAULT.put(ViewUtils.decryptString(6531415874439321442L), viewModelComponent.r);
                DEFAULT.put(ViewUtils.decryptString(6531415341863376738L), viewModelComponent.s);
                DEFAULT.put(ViewUtils.decryptString(6531414869416974178L), viewModelComponent.t);
                DEFAULT.put(ViewUtils.decryptString(6531414405560506210L), viewModelComponent.u);
                DEFAULT.put(ViewUtils.decryptString(6531413988948678498L), viewModelComponent.v);
                DEFAULT.put(ViewUtils.decryptString(6531413495027439458L), viewModelComponent.w);
                DEFAULT.put(ViewUtils.decryptString(6531412988221298530L), viewModelComponent.x);
                DEFAULT.put(ViewUtils.decryptString(6531412507184961378L), viewModelComponent.y);
                DEFAULT.put(ViewUtils.decryptString(6531412051918428002L), viewModelComponent.z);
                DEFAULT.put(ViewUtils.decryptString(6531411605241829218L), viewModelComponent.A);
                DEFAULT.put(ViewUtils.decryptString(6531411089845753698L), viewModelComponent.B);
                DEFAULT.put(ViewUtils.decryptString(6531410561564776290L), viewModelComponent.C);
                DEFAULT.put(ViewUtils.decryptString(6531410041873733474L), viewModelComponent.D);
                DEFAULT.put(ViewUtils.decryptString(6531409547952494434L), viewModelComponent.E);
                DEFAULT.put(ViewUtils.decryptString(6531409036851386210L), viewModelComponent.F);
                DEFAULT.put(ViewUtils.decryptString(6531408504275441506L), viewModelComponent.G);
                DEFAULT.put(ViewUtils.decryptString(6531407963109562210L), viewModelComponent.H);
                DEFAULT.put(ViewUtils.decryptString(6531407426238650210L), viewModelComponent.I);
                DEFAULT.put(ViewUtils.decryptString(6531406726158980962L), viewModelComponent.J);
                DEFAULT.put(ViewUtils.decryptString(6531406180698134370L), viewModelComponent.K);
                DEFAULT.put(ViewUtils.decryptString(6531405652417156962L), viewModelComponent.L);
                DEFAULT.put(ViewUtils.decryptString(6531405149905983330L), viewModelComponent.M);
                DEFAULT.put(ViewUtils.decryptString(6531404570085398370L), viewModelComponent.N);
                DEFAULT.put(ViewUtils.decryptString(6531404011739649890L), viewModelComponent.O);
                DEFAULT.put(ViewUtils.decryptString(6531403436214032226L), viewModelComponent.P);
                DEFAULT.put(ViewUtils.decryptString(6531402890753185634L), viewModelComponent.Q);
                DEFAULT.put(ViewUtils.decryptString(6531402306637633378L), viewModelComponent.R);
                DEFAULT.put(ViewUtils.decryptString(6531401795536525154L), viewModelComponent.S);
                DEFAULT.put(ViewUtils.decryptString(6531401112636725090L), viewModelComponent.T);
                DEFAULT.put(ViewUtils.decryptString(6531400567175878498L), viewModelComponent.U);
                DEFAULT.put(ViewUtils.decryptString(6531399858506274658L), viewModelComponent.V);
                DEFAULT.put(ViewUtils.decryptString(6531399265800787810L), viewModelComponent.W);
                DEFAULT.put(ViewUtils.decryptString(6531398827714123618L), viewModelComponent.X);
                DEFAULT.put(ViewUtils.decryptString(6531398376742557538L), viewModelComponent.Y);
                DEFAULT.put(ViewUtils.decryptString(6531397900001187682L), viewModelComponent.Z);
                DEFAULT.put(ViewUtils.decryptString(6531397479094392674L), viewModelComponent.a0);
                DEFAULT.put(ViewUtils.decryptString(6531397049597663074L), viewModelComponent.b0);
                DEFAULT.put(ViewUtils.decryptString(6531396559971391330L), viewModelComponent.c0);
                DEFAULT.put(ViewUtils.decryptString(6531396134769629026L), viewModelComponent.d0);
                DEFAULT.put(ViewUtils.decryptString(6531395769697408866L), viewModelComponent.e0);
                DEFAULT.put(ViewUtils.decryptString(6531395370265450338L), viewModelComponent.f0);
                DEFAULT.put(ViewUtils.decryptString(6531394893524080482L), viewModelComponent.g0);
                DEFAULT.put(ViewUtils.decryptString(6531394391012906850L), viewModelComponent.h0);
                DEFAULT.put(ViewUtils.decryptString(6531393952926242658L), viewModelComponent.i0);
                DEFAULT.put(ViewUtils.decryptString(6531393497659709282L), viewModelComponent.j0);
                DEFAULT.put(ViewUtils.decryptString(6531393055278077794L), viewModelComponent.k0);
                DEFAULT.put(ViewUtils.decryptString(6531392539882002274L), viewModelComponent.l0);
                DEFAULT.put(ViewUtils.decryptString(6531392252119193442L), viewModelComponent.m0);
                DEFAULT.put(ViewUtils.decryptString(6531391818327496546L), viewModelComponent.n0);
                DEFAULT.put(ViewUtils.decryptString(6531391436075407202L), viewModelComponent.o0);
                DEFAULT.put(ViewUtils.decryptString(6531391045233383266L), viewModelComponent.p0);
                DEFAULT.put(ViewUtils.decryptString(6531390675866195810L), viewModelComponent.q0);
                DEFAULT.put(ViewUtils.decryptString(6531390134700316514L), viewModelComponent.r0);
                DEFAULT.put(ViewUtils.decryptString(6531389529109927778L), viewModelComponent.s0);
                DEFAULT.put(ViewUtils.decryptString(6531388906339669858L), viewModelComponent.t0);
                DEFAULT.put(ViewUtils.decryptString(6531388459663071074L), viewModelComponent.u0);
                DEFAULT.put(ViewUtils.decryptString(6531387982921701218L), viewModelComponent.v0);
                // Looks up the provider by the requested class's full name; a name that is not
                // among the keys yields null, which steers the checks below.
                InstanceProvider viewModelProvider = (InstanceProvider) DEFAULT.build().get(modelClass.getName());
                // Optional callback, read from the extras under the key shared with
                // DelegatingViewModelFactory.
                OneArgFunction creationCallback = (OneArgFunction) creationExtras.get(DelegatingViewModelFactory.CREATION_CALLBACK_KEY);
                ViewUtils.findComponent(ProfileSource.class, savedStateHandle2);
                // Looks up an assisted factory for the class by name in FixedMap.EMPTY; whether
                // one is found picks the creation path.
                Object assistedFactory = FixedMap.EMPTY.get(modelClass.getName());
                Object created;
                // Exactly one creation path must fit. Without an assisted factory, the class needs
                // a provider and no callback; with one, it needs a callback and no provider. E.g.
                // a mapped class whose extras carry a callback throws IllegalStateException here,
                // even though its provider exists.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + modelClass.getName()
                                + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (viewModelProvider == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName()
                                + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    created = viewModelProvider.get();
                } else {
                    if (viewModelProvider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName()
                                + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (creationCallback == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName()
                                + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    // Hands the assisted factory to the caller's callback, whose return value
                    // becomes the view model.
                    created = creationCallback.invoke(assistedFactory);
                }
                // The cast throws ClassCastException if the provider or callback returned anything
                // that is not a b1.
                b1 viewModel = (b1) created;
                // Wraps the registry's close as a Closeable, so that closing it later runs the
                // main-thread check in CloseableRegistry.
                Closeable closeable = closeableRegistry::close;
                ViewModelCloseables closeables = viewModel.a;
                // If the view model is already cleared, the closeable goes straight to
                // closeResource instead of being stored; otherwise it is added under the
                // closeables lock. A null closeables skips registration.
                if (closeables != null) {
                    if (closeables.cleared) {
                        ViewModelCloseables.closeResource(closeable);
                    } else {
                        synchronized (closeables.lock) {
                            closeables.closeables.add(closeable);
                        }
                    }
                }
                return viewModel;
            }
            default: {
                // Treats context as an Android Context. It wraps the extras in a
                // SavedStateHandleHolder, gets the component entry point from that context, builds
                // a RegisterStudentComponent that holds the holder, and makes a retained component
                // from the builder's app component. The returned view model keeps both the
                // retained component and the holder.
                SavedStateHandleHolder savedStateHandleHolder = new SavedStateHandleHolder(creationExtras);
                AppComponent2 viewModelComponentBuilderEntryPoint = (AppComponent2) (ComponentEntryPoint) OpenJpgReader.getEntryPoint((Context) this.context, ComponentEntryPoint.class);
                RegisterStudentComponent componentBuilder = new RegisterStudentComponent(viewModelComponentBuilderEntryPoint.self, 0);
                componentBuilder.savedStateHandleHolder = savedStateHandleHolder;
                SingletonProvider retainedComponent = new SingletonProvider((AppComponent2) componentBuilder.appComponent);
                return new ComponentHolderViewModel(retainedComponent, savedStateHandleHolder);
            }
        }
    }
}
