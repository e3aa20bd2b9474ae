/*
 * Describes Turkish as one shared INSTANCE with code "tr", its native name and the Turkey flag
 * drawable id. Direction is the inherited left-to-right default.
 */
package app.language;

public final class Turkish extends Language {

    /**
     * The selected and enabled fields inherited from Language live on this one shared object, so a
     * change made through any reference is seen by every holder.
     */
    public static final Turkish INSTANCE = new Turkish();

    public static final String code = "tr";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "Türkçe";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    public static final int flagResource = app.resources.DrawableIds.flag_turkey;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private Turkish() {
        super(0);
    }

    @Override
    public String toString() {
        return "TURKISH";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Turkish)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 329541212;
    }
}
