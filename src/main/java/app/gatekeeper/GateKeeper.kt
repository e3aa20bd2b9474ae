/*
 * Immutable pairing of a name with a boolean; equality, hashing and copy come from it being a data
 * class.
 */
package app.gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
