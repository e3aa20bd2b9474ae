/*
 * Describes Canadian English as one shared INSTANCE with code "en-CA", a display name and the
 * Canada flag drawable id. Its direction is the inherited left-to-right default.
 */
package app.language;

public final class EnglishCa extends Language {

    public static final EnglishCa INSTANCE = new EnglishCa();

    public static final String code = "en-CA";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "English (CA)";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    /**
     * FrenchCa returns this same flag id, so the flag alone cannot tell the two Canadian entries
     * apart. Compare getCode results instead, "en-CA" against "fr-CA".
     */
    public static final int flagResource = app.resources.DrawableIds.flag_canada;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private EnglishCa() {
        super(0);
    }

    @Override
    public String toString() {
        return "ENGLISH_CA";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EnglishCa)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 678542581;
    }
}
