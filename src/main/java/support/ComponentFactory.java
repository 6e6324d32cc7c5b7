package support;

import android.content.Context;

import app.db.factory.SqliteOpenHelperFactory;
import app.di.AppComponent2;
import app.di.AppConfig;
import app.tasks.ContextProvider;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import lh.HtmlFormatter;

/**
 * The application's component supplier: App hands it to its ApplicationComponentManager, which
 * calls get() once and keeps the singleton component. App passes id 9, the only id in use.
 */
public final class ComponentFactory implements ComponentSupplier {
    public final Context context;

    public final int id;

    public ComponentFactory(Context context, int id) {
        this.context = context;
        this.id = id;
    }

    @Override
    public Object get() {
        // Argument order as AppComponent2 takes it: preferences, network, config, context,
        // database, dispatcher. Only the context module is read by the graph.
        return new AppComponent2(new SqliteOpenHelperFactory(context), new HtmlFormatter(), new AppConfig(),
                new ContextProvider(context), new HtmlFormatter(), new ContextProvider(context));
    }
}
