package database

/** A prepared query stepped row by row. */
interface QueryStatement {
    fun step(): Boolean

    /**
     * Reads a column of the row the last step call reached.
     */
    fun getLong(index: Int): Long
}
