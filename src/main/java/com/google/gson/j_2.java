package com.google.gson;

/**
 * The code's handle on Gson under its minified name. Gson is final, so this holds a default Gson
 * (new Gson()) and offers the one member the code calls: b(type, json) is fromJson(json, type),
 * whose parameters R8 had put in this order.
 */
public final class j_2 {
    private final Gson gson = new Gson();

    public <T> T b(Class<T> classOfT, String json) {
        return gson.fromJson(json, classOfT);
    }
}
