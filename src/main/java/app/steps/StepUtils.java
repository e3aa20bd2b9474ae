package app.steps;

/**
 * The strategies' shared companion ({@link StepStrategy#utils}); the strategies read no member of it.
 */
public final class StepUtils {
}
