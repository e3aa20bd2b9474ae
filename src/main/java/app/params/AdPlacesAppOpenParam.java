/*
 * Singleton marker for the "ad_places_app_open" key string, holding no state; INSTANCE is the only
 * object this class creates, since the constructor is private.
 */
package app.params;

public final class AdPlacesAppOpenParam extends BaseParam {
    public static final AdPlacesAppOpenParam INSTANCE = new AdPlacesAppOpenParam();
    public static final String KEY = "ad_places_app_open";

    private AdPlacesAppOpenParam() {
        super(0);
    }

    @Override
    public int hashCode() {
        return 1152103882;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality is by type alone, which matches the fixed hashCode because instances have no
        // fields.
        if (!(other instanceof AdPlacesAppOpenParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "AdPlacesAppOpenParam";
    }
}
