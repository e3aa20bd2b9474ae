package app.steps;

/**
 * Base for the Pixel-family layouts; the public constructor ignores its int argument.
 */
public abstract class PixelLayoutBase
        extends StepStrategy
{
    // The int argument is ignored.
    public PixelLayoutBase(int i) {
        this();
    }

    /**
     * Subclasses can reach this only through the public int constructor above.
     */
    private PixelLayoutBase() {
        super();
    }
}
