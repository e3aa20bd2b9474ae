/*
 * Singleton style named "text", and getName returns that same constant.
 */
package app.intro.config;

public final class TextLayer extends CtaStyle {

  public static final TextLayer INSTANCE = new TextLayer();
  public static final String NAME = "text";

  private TextLayer() {
    super();
  }

  public String getName() {
    return NAME;
  }

  @Override
  public boolean equals(Object other) {
    // Equality is by class alone, which matches the fixed hash code.
    if (this == other) return true;
    if (!(other instanceof TextLayer)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1785064300;
  }

  @Override
  public String toString() {
    return "Text";
  }
}
