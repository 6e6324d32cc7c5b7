/*
 * Builds the Room open helper and invalidation tracker for AppDatabase at schema version 1, with
 * no tables to create, drop, validate or track. It also hands out one lazily created
 * ComponentInstaller. Room calls createOpenHelper and createInvalidationTracker while the database
 * is built. onOpen then records the opened connection and starts the tracker, and
 * componentInstaller() can be called from any thread.
 */
package com.dalrevo.educationalapp.android.core.data.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.init.ComponentInstaller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room's annotation processor generates for AppDatabase (Room.databaseBuilder().build()
 * loads the class by this name); the build runs no annotation processor. Version 1 with no tables:
 * the sources hold no entity and no query.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so a thread that skips the lock in componentInstaller() sees a fully constructed
     * instance.
     */
    private volatile ComponentInstaller componentInstaller;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the opened connection in RoomDatabase's mDatabase before the invalidation
                // tracker is set up on it. With no tables, the tracker observes nothing.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Reports the schema valid every time, since there is no table whose shape could
                // differ.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0));
    }

    @Override
    public void clearAllTables() {
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return new HashMap<>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public ComponentInstaller componentInstaller() {
        // Double-checked locking. Once the field is set, the unlocked test skips synchronization.
        // The second test inside the lock stops two racing threads from each building an instance,
        // so every caller gets the same DAO.
        if (componentInstaller == null) {
            synchronized (this) {
                if (componentInstaller == null) {
                    componentInstaller = new ComponentInstaller(this);
                }
            }
        }
        return componentInstaller;
    }
}
