/*
 * Stateless singleton paired with the "ad_places_fullscreen" key string; callers share INSTANCE,
 * and equality and hashing depend on the class alone.
 */
package app.params;

public final class AdPlacesFullScreenParam extends BaseParam {
    public static final AdPlacesFullScreenParam INSTANCE = new AdPlacesFullScreenParam();
    public static final String KEY = "ad_places_fullscreen";

    private AdPlacesFullScreenParam() {
        super(0);
    }

    @Override
    public int hashCode() {
        // A fixed constant keeps hashing consistent with equals, which treats every instance of
        // this class as equal.
        return 1974151658;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdPlacesFullScreenParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "AdPlacesFullScreenParam";
    }
}
