/*
 * Describes Hebrew as one shared INSTANCE with code "he", its native name and the Israel flag
 * drawable id. Unlike the default, it overrides getDirection to report a right-to-left layout.
 */
package app.language;

public final class Hebrew extends Language {

    public static final Hebrew INSTANCE = new Hebrew();

    public static final String code = "he";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "עברית";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    public static final int flagResource = app.resources.DrawableIds.flag_israel;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    public static final RightToLeftDirection direction = RightToLeftDirection.INSTANCE;
    /**
     * Calls made through a Language reference reach this override. The inherited defaultDirection
     * field still holds LeftToRightDirection, though, so read direction through getDirection and
     * not through that field.
     */
    @Override
    public LayoutDirection getDirection() {
        return direction;
    }

    private Hebrew() {
        super(0);
    }

    @Override
    public String toString() {
        return "HEBREW";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Hebrew)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 344570823;
    }
}
