/*
 * Declares one method returning a code string, and implementers choose its format.
 */
package app.language;

public interface LanguageCodeProvider {
   String getCode();
}
