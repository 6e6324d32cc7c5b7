/*
 * Wraps the framework SQLite open-helper factory. Every helper it creates is built from a rebuilt
 * configuration that puts the database in the no-backup directory. The caller's name and callback
 * are kept, but the factory's own context is used.
 */
package app.db.factory;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Creates open helpers whose configurations use the no backup directory.
 */
public final class SqliteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    /**
     * Context handed to each rebuilt configuration, replacing whatever context the incoming
     * configuration carried.
     */
    public final Context context;

    public SqliteOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = this.context;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        String name = configuration.name;
        // A null or empty name is rejected before any helper is built, because a no-backup
        // location needs a real file name.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // Argument four (true) selects the no-backup directory. Argument five is false.
        SupportSQLiteOpenHelper.Configuration noBackupConfiguration = new SupportSQLiteOpenHelper.Configuration(context, name, callback, true, false);
        return new FrameworkSQLiteOpenHelperFactory().create(noBackupConfiguration);
    }
}
