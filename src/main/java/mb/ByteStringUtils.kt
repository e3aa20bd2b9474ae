/*
 * Returns the first index, among g's first f.size entries, whose value exceeds pos.
 */
package mb

import lb.F_2

fun F_2.segmentIndex(pos: Int): Int {
  val index = g.binarySearch(pos + 1, 0, f.size)
  // A miss is inverted to its insertion point: with g = [3, 7], pos 3 gives 1.
  return if (index >= 0) index else index.inv()
}
