/*
 * Empty subclass that adds nothing to TextRoot beyond a distinct type.
 */
package app.text;

public class TextBase extends TextRoot {
}
