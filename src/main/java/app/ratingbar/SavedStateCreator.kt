/*
 * Rebuilds `SavedState` from a `Parcel`. The `SavedState` constructor reads its own part of the
 * parcel first, then `value` is read as the next float. The writing side must therefore put that
 * float right after what the constructor consumes.
 */
package app.ratingbar

import android.os.Parcel
import android.os.Parcelable
import com.elnetra.base.customviews.rating.ratingBar.SavedState

object SavedStateCreator : Parcelable.Creator<SavedState?> {

    override fun createFromParcel(source: Parcel): SavedState? {
        val state = SavedState(source)
        state.value = source.readFloat()
        return state
    }

    override fun newArray(size: Int): Array<SavedState?> {
        return arrayOfNulls(size)
    }

}
