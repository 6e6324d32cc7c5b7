/*
 * Empty GradientDrawable subclass; all behavior comes from the platform drawable.
 */
package dotsindicator;

import android.graphics.drawable.GradientDrawable;

public final class DotDrawable extends GradientDrawable {
}
