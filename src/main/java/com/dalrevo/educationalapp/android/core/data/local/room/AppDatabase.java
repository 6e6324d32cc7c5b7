package com.dalrevo.educationalapp.android.core.data.local.room;

import androidx.room.RoomDatabase;

import app.init.ComponentInstaller;

/**
 * The app's Room database (ProviderSwitch case 12 builds it, case 11 takes its DAO). Its entities
 * are not in the sources; the one DAO, ComponentInstaller, has no query left.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract ComponentInstaller componentInstaller();
}
