package ads.model;

/**
 * Holds one ad unit id. AdConfig treats a blank getId as unset and falls through to the next id.
 */
public abstract class AdUnitId {
    private AdUnitId() {
    }

    public AdUnitId(int i) {
        this();
    }

    public abstract String getId();
}
