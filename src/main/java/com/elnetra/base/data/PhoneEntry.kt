/*
 * Parcelable phone record; defaults on every field give the no-argument constructor Firebase
 * deserialization needs, and unmatched database fields are ignored.
 */
package com.elnetra.base.data

import androidx.annotation.Keep

import com.google.firebase.database.IgnoreExtraProperties as ComponentHostJ

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Keep
@ComponentHostJ
@Parcelize
data class PhoneEntry(
    var type: String = "",
    var addedBy: String = "",
    var addedTime: Long = 0
) : Parcelable
