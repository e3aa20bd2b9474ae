/*
 * Turns a background style name into its singleton.
 */
package app.intro.config;

public final class ItemBackgroundStyleParser {

  /**
   * Anything other than "stroke" yields the filled style; a null input throws NullPointerException
   * from the switch.
   */
  public ItemBackgroundStyle parse(String input) {
    return switch (input) {
      case StrokeBackgroundStyle.NAME -> StrokeBackgroundStyle.INSTANCE;
      case FilledBackgroundStyle.NAME -> FilledBackgroundStyle.INSTANCE;
      default -> FilledBackgroundStyle.INSTANCE;
    };
  }

  ItemBackgroundStyleParser() {
  }

}
