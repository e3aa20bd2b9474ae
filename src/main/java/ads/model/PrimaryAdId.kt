/*
 * Wraps a raw ad unit id string as a PrimaryAdId.
 */
package ads.model

class PrimaryAdId(value: String) : AdUnitId() {
    override val id: String = value
}
