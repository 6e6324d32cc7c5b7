package app.db.factory;

import android.content.Context;

import b2.y_2;

import f2.c_2;
import f2.d_2;
import f2.e_2;

import flow.lambdas.g_2;

/**
 * Creates open helpers whose configurations use the no backup directory.
 */
public final class SqliteOpenHelperFactory implements d_2 {
    public final Context context;

    public SqliteOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public e_2 f(c_2 configuration) {
        Context context = this.context;
        y_2 callback = configuration.c;
        String name = configuration.b;
        // Null and empty names are both rejected, since the no backup directory needs a file name.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // Only the name and callback of the given configuration are carried over, with true passed
        // as the fourth argument.
        c_2 noBackupConfiguration = new c_2(context, name, callback, true);
        return new g_2(noBackupConfiguration.a, noBackupConfiguration.b, noBackupConfiguration.c, noBackupConfiguration.d, noBackupConfiguration.e);
    }
}
