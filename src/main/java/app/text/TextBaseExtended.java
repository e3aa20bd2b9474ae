/*
 * Empty subclass of TextBase declaring no fields, methods or constructors.
 */
package app.text;

public class TextBaseExtended extends TextBase {
}
