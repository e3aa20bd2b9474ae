/*
 * Rebuilds a Timestamp from a Parcel by reading a long for seconds, then an int for nanoseconds,
 * so the writer must use that same order; newArray returns an array of nulls.
 */
package app.firebase.support

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp

class TimestampCreator : Parcelable.Creator<Timestamp> {
    override fun createFromParcel(source: Parcel) =
        Timestamp(
            source.readLong(),
            source.readInt()
        )

    override fun newArray(destination: Int) =
        arrayOfNulls<Timestamp?>(destination)
}
