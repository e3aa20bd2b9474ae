/*
 * Singleton orientation that OrientationParser matches last, from the exact string "square".
 */
package ads.model;

public final class SquareOrientation extends AdOrientation {
    public static final SquareOrientation INSTANCE;
    public static final String VALUE = "square";

    static {
        SquareOrientation instance = new SquareOrientation();
        INSTANCE = instance;
    }

    private SquareOrientation() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Any SquareOrientation instance compares equal, keeping the fixed hashCode consistent.
        if (this != other) {
            return other instanceof SquareOrientation;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 2125159576;
    }

    @Override
    public String toString() {
        return "Square";
    }
}
