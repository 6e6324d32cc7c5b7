package com.bumptech.glide;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import coil.ImageLoader;
import coil.ImageLoaders;

/**
 * R8 merged several library statics into this class (it has nothing to do with Glide), and made
 * it the empty base of two app check classes. Each member hands over to the method it stands for.
 */
public class f_2 {

    /**
     * Room.databaseBuilder(context, klass, name)
     */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> A(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }

    /**
     * Coil's ImageLoader(context): a new image loader with the default settings.
     */
    public static ImageLoader y(Context context) {
        return ImageLoaders.create(context);
    }
}
