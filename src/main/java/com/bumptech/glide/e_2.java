package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * R8 merged a library static into this class (it has nothing to do with Glide). The member hands
 * over to the method it stands for. Subclasses answer the record questions F, p, q and y.
 */
public abstract class e_2 {

    // The kind is the subclass's index in the merge; it is not stored.
    protected e_2(int kind) {
    }

    /**
     * PreferenceManager.getDefaultSharedPreferences(context)
     */
    public static SharedPreferences u(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Whether cls is a record. */
    public abstract boolean F(Class cls);

    /** The accessor method of the record component that field holds. */
    public abstract Method p(Class cls, Field field);

    /** The canonical constructor of the record cls. */
    public abstract Constructor q(Class cls);

    /** The component names of the record cls. */
    public abstract String[] y(Class cls);
}
