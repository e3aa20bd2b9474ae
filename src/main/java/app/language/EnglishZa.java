/*
 * Describes South African English as one shared INSTANCE with code "en-ZA", a display name and the
 * South Africa flag drawable id. It keeps the inherited left-to-right direction.
 */
package app.language;

public final class EnglishZa extends Language {

    public static final EnglishZa INSTANCE = new EnglishZa();

    public static final String code = "en-ZA";
    @Override
    public String getCode() {
        return code;
    }

    /**
     * The display suffix reads "SA" while the code's region part is "ZA". Lookups through fromCode
     * go by getCode, not by this name.
     */
    public static final String displayName = "English (SA)";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    public static final int flagResource = app.resources.DrawableIds.flag_south_africa;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private EnglishZa() {
        super(0);
    }

    @Override
    public String toString() {
        return "ENGLISH_ZA";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EnglishZa)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 678543294;
    }
}
