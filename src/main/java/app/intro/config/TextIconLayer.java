/*
 * Singleton style named "text_icon", which the parser also returns for any name it does not
 * recognize.
 */
package app.intro.config;

public final class TextIconLayer extends CtaStyle {

  public static final TextIconLayer INSTANCE = new TextIconLayer();
  public static final String NAME = "text_icon";

  private TextIconLayer() {
    super();
  }

  @Override
  public boolean equals(Object other) {
    // Any two instances are equal, in line with the constant hash code.
    if (this == other) return true;
    if (!(other instanceof TextIconLayer)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 1522031405;
  }

  @Override
  public String toString() {
    return "TextIcon";
  }
}
