/*
 * Describes Greek as one shared INSTANCE with code "el", its name in Greek script and the Greece
 * flag drawable id. Direction is the inherited left-to-right default.
 */
package app.language;

public final class Greek extends Language {

    public static final Greek INSTANCE = new Greek();

    public static final String code = "el";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "Ελληνικά";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    public static final int flagResource = app.resources.DrawableIds.flag_greece;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private Greek() {
        super(0);
    }

    @Override
    public String toString() {
        // This tag is plain ASCII, GREEK, while getDisplayName returns the Greek-script name.
        return "GREEK";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Greek)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -1097797224;
    }
}
