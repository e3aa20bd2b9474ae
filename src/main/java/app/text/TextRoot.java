package app.text;

/**
 * The root of the text helpers' levels (TextBase and below); it holds nothing.
 */
public class TextRoot {
}
