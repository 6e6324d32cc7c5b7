/*
 * An e_2 subclass whose F override reports false for every class, while p, q and y each throw
 * UnsupportedOperationException with the same message.
 */
package app.reflection;

import com.bumptech.glide.e_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class NoRecordReflection extends e_2 {
    public NoRecordReflection() {
        super(0);
    }

    @Override // com.bumptech.glide.e_2
    public final boolean F(Class cls) {
        return false;
    }

    @Override // com.bumptech.glide.e_2
    public final Method p(Class cls, Field field) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override // com.bumptech.glide.e_2
    public final Constructor q(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override // com.bumptech.glide.e_2
    public final String[] y(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }
}
