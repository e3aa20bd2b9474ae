/*
 * Carries the rating through view state saving: writeToParcel appends the float after the
 * superclass state, and CREATOR leaves reading back to SavedStateCreator.
 */
package com.elnetra.base.customviews.rating.ratingBar

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.ratingbar.SavedStateCreator

/** A CustomRatingBar's saved rating ([value]); SavedStateCreator reads it back. */
class SavedState : View.BaseSavedState {
    var value: Float = 0f

    constructor(superState: Parcelable?) : super(superState)

    constructor(source: Parcel) : super(source)

    /**
     * Superclass state goes first, so a reader must take it before the float.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeFloat(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedState?> = SavedStateCreator
    }
}
