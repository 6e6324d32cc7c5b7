package app.init;

import app.registry.ComponentRegistry;

import app.startup.ModuleInitializer;
import app.startup.StateInitializer;

public final class ComponentInstaller {
    /**
     * Builds the module initializer before the state initializer. Both share this installer and
     * registry.
     */
    public ComponentInstaller(ComponentRegistry registry) {
        new ModuleInitializer(this, registry, 7);
        new StateInitializer(this, registry, 1);
    }
}
