/*
 * Empty subclass of TextBaseFinal; it inherits everything and adds nothing.
 */
package app.text;

public class TextBaseLeaf extends TextBaseFinal {
}
