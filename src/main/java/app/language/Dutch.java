/*
 * Describes Dutch as one shared INSTANCE whose getters return the code "nl", the native name and
 * the Netherlands flag drawable id. Layout direction is the left-to-right default inherited from
 * Language.
 */
package app.language;

public final class Dutch extends Language {

    public static final Dutch INSTANCE = new Dutch();

    public static final String code = "nl";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "Nederlands";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    public static final int flagResource = app.resources.DrawableIds.flag_netherlands;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private Dutch() {
        super(0);
    }

    @Override
    public String toString() {
        return "DUTCH";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any Dutch object equals any other. Null fails instanceof, so equals(null) is false.
        if (!(o instanceof Dutch)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -1100464064;
    }
}
