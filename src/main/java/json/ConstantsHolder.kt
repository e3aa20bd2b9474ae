/*
 * Declares a class with no members that cannot be constructed from outside.
 */
package json

class ConstantsHolder private constructor()
