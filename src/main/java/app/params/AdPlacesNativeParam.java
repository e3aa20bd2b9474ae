/*
 * Singleton marker for the "ad_places_native" key string, holding no state; INSTANCE is the only
 * object this class builds.
 */
package app.params;

public final class AdPlacesNativeParam extends BaseParam {
    public static final AdPlacesNativeParam INSTANCE = new AdPlacesNativeParam();
    public static final String KEY = "ad_places_native";

    private AdPlacesNativeParam() {
        super(0);
    }

    @Override
    public int hashCode() {
        return -1517288658;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any object of this final class counts as equal, since there are no fields to compare.
        if (!(other instanceof AdPlacesNativeParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "AdPlacesNativeParam";
    }
}
