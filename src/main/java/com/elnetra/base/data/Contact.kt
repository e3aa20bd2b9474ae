/*
 * A phone contact with a required phone number and an optional name.
 */
package com.elnetra.base.data

data class Contact(
    val phoneNumber: String, val name: String? = null
)
