/*
 * Creating an installer builds a ModuleInitializer and then a StateInitializer, each handed this
 * installer, the given Room database and the value 7 or 1; neither object is kept here.
 */
package app.init;

import androidx.room.RoomDatabase;

import app.startup.ModuleInitializer;
import app.startup.StateInitializer;

public final class ComponentInstaller {
    public ComponentInstaller(RoomDatabase registry) {
        new ModuleInitializer(this, registry, 7);
        new StateInitializer(this, registry, 1);
    }
}
