package app.steps;

/**
 * Base for the Oppo layouts; the public constructor ignores its int argument.
 */
public abstract class PreventClosedBase
        extends StepStrategy
{
    // The int argument is ignored.
    public PreventClosedBase(int i) {
        this();
    }

    /**
     * Subclasses can reach this only through the public int constructor above.
     */
    private PreventClosedBase() {
        super();
    }
}
