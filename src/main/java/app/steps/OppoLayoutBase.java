package app.steps;

/**
 * Base for the Oppo layouts; the public constructor ignores its int argument.
 */
public abstract class OppoLayoutBase
        extends StepStrategy
{
    // The int argument is ignored.
    public OppoLayoutBase(int i) {
        this();
    }

    /**
     * Subclasses can reach this only through the public int constructor above.
     */
    private OppoLayoutBase() {
        super();
    }
}
