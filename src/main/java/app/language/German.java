/*
 * Describes German as one shared INSTANCE with code "de", its native name and the Germany flag
 * drawable id. Direction is the inherited left-to-right default.
 */
package app.language;

public final class German extends Language {

    public static final German INSTANCE = new German();

    public static final String code = "de";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "Deutsch";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    public static final int flagResource = app.resources.DrawableIds.flag_germany;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private German() {
        super(0);
    }

    @Override
    public String toString() {
        return "GERMAN";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof German)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // One fixed hash is consistent with equals, because every German object equals every
        // other. A hash-based set therefore holds at most one German.
        return 316413390;
    }
}
