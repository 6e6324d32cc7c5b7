package com.bumptech.glide;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * R8's merged class (it has nothing to do with Glide). Subclasses answer the record questions
 * F, p, q and y.
 */
public abstract class e_2 {

    // The kind is the subclass's index in the merge; it is not stored.
    protected e_2(int kind) {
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
