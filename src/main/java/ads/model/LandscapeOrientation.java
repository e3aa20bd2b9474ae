/*
 * Singleton orientation that OrientationParser returns for the exact string "landscape"; toString
 * yields the capitalized name.
 */
package ads.model;

public final class LandscapeOrientation extends AdOrientation {
    public static final LandscapeOrientation INSTANCE;
    public static final String VALUE = "landscape";

    static {
        LandscapeOrientation instance = new LandscapeOrientation();
        INSTANCE = instance;
    }

    private LandscapeOrientation() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Any LandscapeOrientation counts as equal, which keeps the constant hashCode consistent
        // with equals.
        if (this != other) {
            return other instanceof LandscapeOrientation;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1367606944;
    }

    @Override
    public String toString() {
        return "Landscape";
    }
}
