/*
 * Singleton style named "icon_circle"; unlike IconLayer, it also exposes its name through getName.
 */
package app.intro.config;

public final class IconCircleLayer extends CtaStyle {

  public static final IconCircleLayer INSTANCE = new IconCircleLayer();
  public static final String NAME = "icon_circle";

  private IconCircleLayer() {
    super();
  }

  public String getName() {
    return NAME;
  }

  @Override
  public boolean equals(Object other) {
    // Equality is by class alone, which keeps equals consistent with the fixed hash code below.
    if (this == other) return true;
    if (!(other instanceof IconCircleLayer)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -131707696;
  }

  @Override
  public String toString() {
    return "IconCircle";
  }
}
