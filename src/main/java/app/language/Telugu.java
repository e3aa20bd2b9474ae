/*
 * Describes Telugu as one shared INSTANCE with code "te", its name in Telugu script and the India
 * flag drawable id. It keeps the inherited left-to-right direction.
 */
package app.language;

public final class Telugu extends Language {

    public static final Telugu INSTANCE = new Telugu();

    public static final String code = "te";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "తెలుగు";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    /**
     * EnglishIn and Gujarati return this same India flag id, so the flag id is not unique to this
     * entry.
     */
    public static final int flagResource = app.resources.DrawableIds.flag_india;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private Telugu() {
        super(0);
    }

    @Override
    public String toString() {
        return "TELUGU";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Telugu)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 688421488;
    }
}
