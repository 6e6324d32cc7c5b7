package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * R8 merged a library static into this class (it has nothing to do with Glide). The member hands
 * over to the method it stands for.
 */
public final class e_2 {

    private e_2() {
    }

    /**
     * PreferenceManager.getDefaultSharedPreferences(context)
     */
    public static SharedPreferences u(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
