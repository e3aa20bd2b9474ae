/*
 * Singleton orientation matched by OrientationParser from the exact string "any"; toString gives
 * the capitalized display name instead.
 */
package ads.model;

public final class AnyOrientation extends AdOrientation {
    public static final AnyOrientation INSTANCE;
    public static final String VALUE = "any";

    static {
        AnyOrientation instance = new AnyOrientation();
        INSTANCE = instance;
    }

    private AnyOrientation() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Any AnyOrientation counts as equal, so the constant hashCode stays consistent with
        // equals.
        if (this != other) {
            return other instanceof AnyOrientation;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 1633067089;
    }

    @Override
    public String toString() {
        return "Any";
    }
}
