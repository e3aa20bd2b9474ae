/*
 * Singleton orientation that OrientationParser returns for the exact string "portrait"; toString
 * gives the capitalized name.
 */
package ads.model;

public final class PortraitOrientation extends AdOrientation {
    public static final PortraitOrientation INSTANCE;
    public static final String VALUE = "portrait";

    static {
        PortraitOrientation instance = new PortraitOrientation();
        INSTANCE = instance;
    }

    private PortraitOrientation() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Identity first, then any PortraitOrientation is equal, consistent with the constant
        // hashCode.
        if (this != other) {
            return other instanceof PortraitOrientation;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -607925162;
    }

    @Override
    public String toString() {
        return "Portrait";
    }
}
