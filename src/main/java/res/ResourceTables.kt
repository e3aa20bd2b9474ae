package res

/** The resource tables intro v2's pages read: the generated R's classes. */
typealias DrawableIds = R.drawable
/**
 * An alias only: the ids come straight from the generated R table.
 */
typealias LayoutIds = R.layout
