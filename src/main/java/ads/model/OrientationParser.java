/*
 * Maps an orientation string to one of the five AdOrientation singletons by exact, case-sensitive
 * comparison against each VALUE.
 */
package ads.model;

public final class OrientationParser {
    public OrientationParser(int i) {
        this();
    }

    // Falls back to UnknownOrientation when the value matches no known orientation.
    public static AdOrientation parse(String str) {
        // Both "unknown" and any unmatched string end here; for example "Portrait" fails all five
        // checks and returns UnknownOrientation. A null str throws NullPointerException at the
        // first equals.
        AdOrientation defaultOrientation = UnknownOrientation.INSTANCE;
        if (!str.equals(UnknownOrientation.VALUE)) {
            AdOrientation orientation = AnyOrientation.INSTANCE;
            if (!str.equals(AnyOrientation.VALUE)) {
                orientation = LandscapeOrientation.INSTANCE;
                if (!str.equals(LandscapeOrientation.VALUE)) {
                    orientation = PortraitOrientation.INSTANCE;
                    if (!str.equals(PortraitOrientation.VALUE)) {
                        orientation = SquareOrientation.INSTANCE;
                        if (!str.equals(SquareOrientation.VALUE)) {
                            return defaultOrientation;
                        }
                    }
                }
            }
            // Reached only after a match, with orientation already holding the singleton whose
            // VALUE matched.
            defaultOrientation = orientation;
        }
        return defaultOrientation;
    }

    private OrientationParser() {
    }
}
