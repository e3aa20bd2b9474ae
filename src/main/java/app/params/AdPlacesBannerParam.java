/*
 * Singleton marker for the "ad_places_banner" key string, holding no state; the private
 * constructor is called only to build INSTANCE.
 */
package app.params;

public final class AdPlacesBannerParam extends BaseParam {
    public static final AdPlacesBannerParam INSTANCE = new AdPlacesBannerParam();
    public static final String KEY = "ad_places_banner";

    private AdPlacesBannerParam() {
        // BaseParam ignores this 0, and on first use its static block runs before this
        // constructor.
        super(0);
    }

    @Override
    public int hashCode() {
        return -880281287;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdPlacesBannerParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "AdPlacesBannerParam";
    }
}
