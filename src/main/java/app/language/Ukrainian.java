/*
 * Describes Ukrainian as one shared INSTANCE with code "uk", its native name and the Ukraine flag
 * drawable id. Direction is the inherited left-to-right default.
 */
package app.language;

public final class Ukrainian extends Language {

    public static final Ukrainian INSTANCE = new Ukrainian();

    public static final String code = "uk";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "Українська";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    /**
     * The flag field is named flagResId here rather than flagResource. Callers that go through
     * getFlagResource see the same id either way.
     */
    public static final int flagResId = app.resources.DrawableIds.flag_ukraine;
    @Override
    public int getFlagResource() {
        return flagResId;
    }

    private Ukrainian() {
        super(0);
    }

    @Override
    public String toString() {
        return "UKRAINA";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Ukrainian)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 930455311;
    }
}
