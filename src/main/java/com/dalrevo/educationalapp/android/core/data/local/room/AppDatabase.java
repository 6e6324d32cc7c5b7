package com.dalrevo.educationalapp.android.core.data.local.room;

import androidx.room.RoomDatabase;

import app.init.ComponentInstaller;

/**
 * The app's Room database (ProviderSwitch case 12 builds it, case 11 takes its DAO). It declares
 * no entities; the one DAO, ComponentInstaller, has no query.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract ComponentInstaller componentInstaller();
}
