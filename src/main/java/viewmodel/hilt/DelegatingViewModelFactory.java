/*
 * Routes view model creation by class name. Names in the given set go to a kind-0
 * HiltViewModelFactory built around the component builder; all other names go to the wrapped
 * factory. The one-argument path refuses listed classes, because they need the creation extras
 * that only the two-argument path carries.
 */
package viewmodel.hilt;

import androidx.lifecycle.b1;
import androidx.lifecycle.e1_2;

import builder.ViewModelBuilder;

import extras.ViewModelExtras;

import java.util.Set;

import keys.CreationCallbackKey;

public final class DelegatingViewModelFactory implements e1_2 {
    /**
     * Shared key under which HiltViewModelFactory reads an optional creation callback from the
     * extras.
     */
    public static final CreationCallbackKey CREATION_CALLBACK_KEY = new CreationCallbackKey();
    public final e1_2 delegate;
    public final HiltViewModelFactory hiltFactory;
    public final Set<String> viewModelClassNames;

    public DelegatingViewModelFactory(Set<String> viewModelClassNames, e1_2 delegateFactory, ViewModelBuilder viewModelComponentBuilder) {
        this.viewModelClassNames = viewModelClassNames;
        this.delegate = delegateFactory;
        // Passes itself as data and the builder as context; kind 0 selects the builder-based
        // branch.
        this.hiltFactory = new HiltViewModelFactory(0, this, viewModelComponentBuilder);
    }

    @Override
    public final b1 a(Class modelClass) {
        String className = modelClass.getName();
        if (this.viewModelClassNames.contains(className)) {
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        } else return this.delegate.a(modelClass);
    }

    @Override
    public final b1 c(Class modelClass, ViewModelExtras creationExtras) {
        String className = modelClass.getName();

        return this.viewModelClassNames.contains(className) ? this.hiltFactory.c(modelClass, creationExtras) : this.delegate.c(modelClass, creationExtras);
    }
}
