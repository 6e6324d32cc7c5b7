package permissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a no-argument method to run when the permission request with the code {@link #value()}
 * is granted; SplashActivity.onRequestPermissionsResult finds such methods by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface onRequestPermissionsResultAnnotation {
    int value();
}
