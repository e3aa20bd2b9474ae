/*
 * Describes Urdu as one shared INSTANCE with code "ur", its native name and the Pakistan flag
 * drawable id. It overrides getDirection to report a right-to-left layout instead of the inherited
 * default.
 */
package app.language;

public final class Urdu extends Language {

    public static final Urdu INSTANCE = new Urdu();

    public static final String code = "ur";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "اردو";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    public static final int flagResource = app.resources.DrawableIds.flag_pakistan;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    public static final RightToLeftDirection direction = RightToLeftDirection.INSTANCE;
    /**
     * The static field keeps the concrete RightToLeftDirection type, and this method hands it out
     * as a LayoutDirection. The inherited defaultDirection field stays left-to-right, so callers
     * must ask getDirection.
     */
    @Override
    public LayoutDirection getDirection() {
        return direction;
    }

    private Urdu() {
        super(0);
    }

    @Override
    public String toString() {
        return "URDU";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Urdu)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -1004827082;
    }
}
