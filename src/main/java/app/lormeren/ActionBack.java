/*
 * Stateless singleton screen event: equals matches any ActionBack by type alone, and hashCode
 * returns a constant so that equal values hash alike.
 */
package app.lormeren;

public final class ActionBack extends ServiceAction {
    public static final ActionBack INSTANCE = new ActionBack();

    private ActionBack() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ActionBack));
    }

    @Override
    public int hashCode() {
        return -1893196531;
    }

    @Override
    public String toString() {
        return "ActionBack";
    }
}
