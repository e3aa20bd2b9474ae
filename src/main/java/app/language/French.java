/*
 * Describes French as one shared INSTANCE with code "fr", its native name and the France flag
 * drawable id. Direction defaults to left to right through Language.
 */
package app.language;

public final class French extends Language {

    public static final French INSTANCE = new French();

    /**
     * "fr" and FrenchCa's "fr-CA" are separate entries. fromCode matches whole codes, so a lookup
     * for "fr-CA" never falls back to this one.
     */
    public static final String code = "fr";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "Français";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    public static final int flagResource = app.resources.DrawableIds.flag_france;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private French() {
        super(0);
    }

    @Override
    public String toString() {
        return "FRENCH";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof French)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 299403746;
    }
}
