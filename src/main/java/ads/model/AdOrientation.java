/*
 * Abstract root of the orientation singletons, holding one shared OrientationParser instance.
 */
package ads.model;

public abstract class AdOrientation {
    public static final OrientationParser parser = new OrientationParser(0);

    private AdOrientation() {
    }

    /**
     * Ignores its int argument and only chains to the private constructor.
     */
    public AdOrientation(int i) {
        this();
    }
}
