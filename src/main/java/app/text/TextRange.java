/*
 * Empty subclass of StringUtils; all of its behavior is inherited.
 */
package app.text;

public class TextRange extends StringUtils {
}
