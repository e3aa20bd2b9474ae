/*
 * Describes Vietnamese as one shared INSTANCE with code "vi", its native name and the Vietnam flag
 * drawable id. It keeps the left-to-right direction inherited from Language.
 */
package app.language;

public final class Vietnamese extends Language {

    public static final Vietnamese INSTANCE = new Vietnamese();

    public static final String code = "vi";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "Tiếng Việt";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    public static final int flagResource = app.resources.DrawableIds.flag_vietnam;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private Vietnamese() {
        super(0);
    }

    @Override
    public String toString() {
        return "VIETNAMESE";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vietnamese)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash fits equals, which treats all Vietnamese objects as equal. Hash-based maps
        // therefore key them as one entry.
        return 1526206343;
    }
}
