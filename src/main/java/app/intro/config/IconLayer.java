/*
 * Singleton style named "icon", which the parser returns for exactly that string.
 */
package app.intro.config;

public final class IconLayer extends CtaStyle {

  public static final IconLayer INSTANCE = new IconLayer();
  public static final String NAME = "icon";

  private IconLayer() {
    super();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof IconLayer)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is a constant, so it agrees with equals, which treats every instance as equal.
    return -1785394208;
  }

  @Override
  public String toString() {
    return "Icon";
  }
}
