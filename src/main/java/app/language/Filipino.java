/*
 * Describes Filipino as one shared INSTANCE with the three-letter code "fil", its name and the
 * Philippines flag drawable id. Direction is left to right, inherited from Language.
 */
package app.language;

public final class Filipino extends Language {

    public static final Filipino INSTANCE = new Filipino();

    /**
     * fromCode needs exactly "fil" to reach this entry. A shorter string or one with different
     * letter case does not match here.
     */
    public static final String code = "fil";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "Filipino";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    public static final int flagResource = app.resources.DrawableIds.flag_philippines;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private Filipino() {
        super(0);
    }

    @Override
    public String toString() {
        return "FILIPINO";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Filipino)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 762769730;
    }
}
