/*
 * Closed hierarchy of four singleton styles, each with its own string name, plus a shared parser.
 */
package app.intro.config;

public sealed abstract class CtaStyle
    permits IconLayer, IconCircleLayer, TextLayer, TextIconLayer {

  public static final CtaStyleParser parser = new CtaStyleParser();

  CtaStyle() {
  }

}
