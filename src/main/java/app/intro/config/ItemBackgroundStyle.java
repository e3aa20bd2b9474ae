/*
 * Closed hierarchy of two singleton background styles, filled and stroke, with a shared name
 * parser.
 */
package app.intro.config;

public sealed abstract class ItemBackgroundStyle
    permits FilledBackgroundStyle, StrokeBackgroundStyle {

  public static final ItemBackgroundStyleParser parser = new ItemBackgroundStyleParser();

  ItemBackgroundStyle() {
  }

}
