/*
 * Describes Australian English as one shared INSTANCE with code "en-AU", a display name and the
 * Australia flag drawable id. It keeps the left-to-right direction inherited from Language.
 */
package app.language;

public final class EnglishAu extends Language {

    public static final EnglishAu INSTANCE = new EnglishAu();

    /**
     * Language.fromCode compares with String.equals, so "en-AU" finds this entry while "en-au" or
     * "en_AU" does not match it.
     */
    public static final String code = "en-AU";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "English (AU)";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    public static final int flagResource = app.resources.DrawableIds.flag_australia;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private EnglishAu() {
        super(0);
    }

    @Override
    public String toString() {
        return "ENGLISH_AU";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EnglishAu)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 678542539;
    }
}
