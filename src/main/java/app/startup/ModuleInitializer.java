package app.startup;

import androidx.room.RoomDatabase;

import app.init.ComponentInstaller;

/**
 * One of the statements the database's DAO (app.init.ComponentInstaller) prepares when it is built
 * (Room's generated insert/update adapters, R8-merged, picked by kind). Nothing in the app reads or
 * writes the database, so this only keeps what the DAO constructor passes.
 */
public final class ModuleInitializer {
    public final ComponentInstaller dao;
    public final RoomDatabase database;
    public final int kind;

    public ModuleInitializer(ComponentInstaller dao, RoomDatabase database, int kind) {
        this.dao = dao;
        this.database = database;
        this.kind = kind;
    }
}
