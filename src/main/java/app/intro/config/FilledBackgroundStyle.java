/*
 * Singleton background style named "fill", which is also what the parser returns for names it does
 * not know.
 */
package app.intro.config;

public final class FilledBackgroundStyle extends ItemBackgroundStyle {

  public static final FilledBackgroundStyle INSTANCE = new FilledBackgroundStyle();
  public static final String NAME = "fill";

  private FilledBackgroundStyle() {
    super();
  }

  @Override
  public boolean equals(Object other) {
    // Every instance of this class counts as equal, which matches the constant hash code below.
    if (this == other) return true;
    if (!(other instanceof FilledBackgroundStyle)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -104174329;
  }

  @Override
  public String toString() {
    return "Fill";
  }
}
