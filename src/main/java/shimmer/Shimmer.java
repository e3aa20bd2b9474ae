package shimmer;

import android.graphics.Color;

/**
 * Settings of a shimmer: a light band that sweeps left to right over a layout's children. An alpha
 * shimmer dims the children to baseColor's alpha outside the band; a coloured one paints the band's
 * colours in place of them.
 */
public class Shimmer {

    /** The shimmer blends with the children, so the layout has to draw into its own layer. */
    public boolean requiresLayer = true;

    boolean alphaShimmer = true;

    /**
     * Alpha 77 of 255 is about 0.3, the base-alpha default in ShimmerBuilder.
     */
    int baseColor = Color.argb(77, 255, 255, 255);

    int highlightColor = Color.WHITE;

    boolean autoStart = true;

    /**
     * One sweep across the bounds; the animator restarts after each.
     */
    long durationMillis = 1000L;

    /** Angle of the band from the vertical, in degrees. */
    float tilt = 20f;
}
