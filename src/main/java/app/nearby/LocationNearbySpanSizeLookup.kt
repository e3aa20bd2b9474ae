package app.nearby

import androidx.recyclerview.widget.GridLayoutManager

/** The section headers (positions 0 and 4, as the adapter types them) span the whole 3-column row. */
class LocationNearbySpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (position == 0 || position == 4) 3 else 1
}
