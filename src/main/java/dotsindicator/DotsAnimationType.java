/*
 * Three indicator styles, each binding a float size, one attribute array from DotsIndicatorAttrs
 * and four integers kept exactly as given.
 */
package dotsindicator;

public enum DotsAnimationType {
    DEFAULT(8.0f, DotsIndicatorAttrs.defaultAttrs, 2, 4, 5, 3),
    SPRING(4.0f, DotsIndicatorAttrs.springAttrs, 1, 4, 5, 2),
    WORM(4.0f, DotsIndicatorAttrs.wormAttrs, 1, 3, 4, 2);

    public final float dotSize;
    public final int[] attrs;
    public final int scale;
    public final int dotWidth;
    public final int dotHeight;
    public final int spacing;

    /**
     * Arguments map one-to-one, in order, onto the six final fields.
     */
    DotsAnimationType(float f, int[] iArr, int i, int i2, int i3, int i4) {
        this.dotSize = f;
        this.attrs = iArr;
        this.scale = i;
        this.dotWidth = i2;
        this.dotHeight = i3;
        this.spacing = i4;
    }
}
