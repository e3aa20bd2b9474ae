/*
 * Describes British English as one shared INSTANCE with code "en-GB", a display name and the
 * United Kingdom flag drawable id. Direction stays the Language default, left to right.
 */
package app.language;

public final class EnglishGb extends Language {

    public static final EnglishGb INSTANCE = new EnglishGb();

    public static final String code = "en-GB";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "English (UK)";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    public static final int flagResource = app.resources.DrawableIds.flag_united_kingdom;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private EnglishGb() {
        super(0);
    }

    @Override
    public String toString() {
        // toString yields this fixed tag, neither the code nor the display name, so string
        // concatenation of this object shows ENGLISH_GB.
        return "ENGLISH_GB";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EnglishGb)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 678542706;
    }
}
