package app.intro.config;

public final class CtaStyleParser {

  /**
   * Unknown names fall back to TextIconLayer, giving the same result as "text_icon"; a null input
   * throws NullPointerException, as any switch on a null String does.
   */
  public CtaStyle parse(String input) {
    return switch (input) {
      case IconLayer.NAME -> IconLayer.INSTANCE;
      case IconCircleLayer.NAME -> IconCircleLayer.INSTANCE;
      case TextLayer.NAME -> TextLayer.INSTANCE;
      case TextIconLayer.NAME -> TextIconLayer.INSTANCE;
      default -> TextIconLayer.INSTANCE;
    };
  }

  CtaStyleParser() {
  }

}
