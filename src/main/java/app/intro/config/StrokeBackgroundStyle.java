/*
 * Singleton background style named "stroke"; the parser returns it only for that exact,
 * case-sensitive string.
 */
package app.intro.config;

public final class StrokeBackgroundStyle extends ItemBackgroundStyle {

  public static final StrokeBackgroundStyle INSTANCE = new StrokeBackgroundStyle();
  public static final String NAME = "stroke";

  private StrokeBackgroundStyle() {
    super();
  }

  @Override
  public boolean equals(Object other) {
    // Equality is by class alone, so equals and the constant hash agree for any instance.
    if (this == other) return true;
    if (!(other instanceof StrokeBackgroundStyle)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -944759620;
  }

  @Override
  public String toString() {
    return "Stroke";
  }
}
