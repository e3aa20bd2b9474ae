/*
 * Empty, non-final subclass of TextBaseExtended that adds no members.
 */
package app.text;

public class TextBaseFinal extends TextBaseExtended {
}
