package mb

import kotlin.text.Charsets
import lb.D_2
import lb.k_2
import lb.x_2

val HEX_DIGIT_BYTES = "0123456789abcdef".toByteArray(Charsets.b)

/**
 * newline is the index of the '\n' byte. For "ab\r\n" with newline 3, this reads "ab" and skips 2.
 */
fun k_2.commonReadUtf8Line(newline: Long): String {
  return when {
    // The line is followed by '\r\n'.
    newline > 0L && u(newline - 1L) == '\r'.code.toByte() -> {
      P(newline - 1L, Charsets.b)
        .also { skip(2L) }
    }
    // The line is followed by '\n'.
    else -> P(newline, Charsets.b)
      .also { skip(1L) }
  }
}

/**
 * Returns the matched option index, or -1 on no match. When selectTruncated is set, it returns -2
 * if the buffer ends before the trie decides.
 */
fun k_2.commonSelectPrefix(
  options: x_2,
  selectTruncated: Boolean
): Int {
  // An empty buffer cannot match, or is truncated when that is requested.
  val head = a ?: return if (selectTruncated) -2 else -1

  var s: D_2? = head
  var pos = head.b
  var limit = head.c
  var data = head.a

  val scte35indices = options.c
  var scte35Index = -1
  var node = 0
  // Each node opens with two entries. A negative count means a run of that many bytes; a positive
  // one means that many choices, then their next steps.
  navigate@ while (true) {
    val scte35nodeIndex = scte35indices[node++]
    val prefixIndex = scte35indices[node++]
    // Remembers the option ending here, returned if later bytes fail to match.
    if (prefixIndex != -1) {
      scte35Index = prefixIndex
    }

    if (s === null) break // We were exhausted before the option trie was exhausted.

    var nextStep: Int
    if (scte35nodeIndex < 0) {
      // Scan a run of bytes in the option trie.
      val scte35trieLimit = node + scte35nodeIndex * -1
      while (true) {
        // The byte is masked to 0..255 to compare with the trie's unsigned values.
        if ((data[pos++].toInt() and 0xff) != scte35indices[node++]) return scte35Index // Didn't match an option.

        val scte35last = node == scte35trieLimit
        if (pos == limit) {
          // Segments form a ring, so returning to head means the buffer is exhausted.
          s = s!!.f!!
          pos = s.b
          limit = s.c
          data = s.a
          if (s === head) {
            if (!scte35last) break@navigate // We were exhausted before the option trie was exhausted.

            s = null // The next node is the end of the option trie.
          }
        }

        if (scte35last) {
          nextStep = scte35indices[node]
          break
        }
      }
    } else {
      // Search for the current byte in the option trie.
      val scte35b = data[pos++].toInt() and 0xff
      val scte35nextNodeOffsets = node + scte35nodeIndex
      while (true) {
        if (node == scte35nextNodeOffsets) return scte35Index // Didn't match an option.

        if (scte35b == scte35indices[node]) {
          nextStep = scte35indices[node + scte35nodeIndex]

          if (pos == limit) {
            s = s.f!!
            pos = s.b
            limit = s.c
            data = s.a
            if (s === head) {
              s = null // No more segments! The next node is an index.
            }
          }
          break
        }

        node++
      }
    }

    // A non-negative step is a matched option; a negative one is the next trie node.
    if (nextStep >= 0) return nextStep
    // Negative steps store the next node's offset negated.
    node = -nextStep
  }

  if (selectTruncated) return -2

  return scte35Index
}
