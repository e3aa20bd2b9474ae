package app.text;

/**
 * The level TextRange extends; it holds nothing.
 */
public class StringUtils {
}
