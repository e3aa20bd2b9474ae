/*
 * Singleton orientation for "unknown", which OrientationParser also returns whenever the input
 * matches no orientation.
 */
package ads.model;

public final class UnknownOrientation extends AdOrientation {
    public static final UnknownOrientation INSTANCE;
    public static final String VALUE = "unknown";

    static {
        UnknownOrientation instance = new UnknownOrientation();
        INSTANCE = instance;
    }

    private UnknownOrientation() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Any UnknownOrientation counts as equal, matching the single constant hashCode.
        if (this != other) {
            return other instanceof UnknownOrientation;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1159260113;
    }

    @Override
    public String toString() {
        return "Unknown";
    }
}
