// Stand-in for Firebase Realtime Database's DatabaseError and DatabaseException (see
// FirebaseDatabase.kt). The in-process tree cancels no listener, so only a failed conversion of a
// snapshot raises one.
package com.google.firebase.database

class DatabaseError(val code: Int, val message: String, val details: String = "") {
    fun toException(): DatabaseException = DatabaseException("Firebase Database error: $message")

    override fun toString(): String = "DatabaseError: $message"
}

class DatabaseException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
