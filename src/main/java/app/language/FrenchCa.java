/*
 * Describes Canadian French as one shared INSTANCE with code "fr-CA", a display name and the
 * Canada flag drawable id. It keeps the inherited left-to-right direction.
 */
package app.language;

public final class FrenchCa extends Language {

    public static final FrenchCa INSTANCE = new FrenchCa();

    public static final String code = "fr-CA";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "Français (CA)";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    /**
     * This flag id equals EnglishCa's, so the code, not the flag, distinguishes the two Canadian
     * entries.
     */
    public static final int flagResource = app.resources.DrawableIds.flag_canada;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private FrenchCa() {
        super(0);
    }

    @Override
    public String toString() {
        return "FRENCH_CA";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FrenchCa)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A single fixed hash stays consistent with equals, since all FrenchCa objects are equal.
        return -1109983269;
    }
}
