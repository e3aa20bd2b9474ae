/*
 * Char equality with an exact match first. When ignoreCase is set, the chars also match if equal
 * after upper-casing, or after lower-casing the upper-cased pair.
 */
package app.text;

public class CharUtils extends kotlin.text.a_2 {
   // Compares two chars, optionally ignoring case via both upper- and lower-case forms.
   public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
      boolean result = true;
      if (first == second) {
         result = true;
      } else if (ignoreCase) {
         char upperFirst = Character.toUpperCase(first);
         char upperSecond = Character.toUpperCase(second);
         // The ignoreCase parameter is reused as the answer and starts true, because result is
         // still true here.
         ignoreCase = result;
         if (upperFirst != upperSecond) {
            if (Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)) {
               ignoreCase = result;
            } else {
               ignoreCase = false;
            }
         }

         result = ignoreCase;
      } else {
         result = false;
      }

      return result;
   }
}
