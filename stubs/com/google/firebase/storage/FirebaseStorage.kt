// Stand-in for Firebase Storage (com.google.firebase:firebase-storage is not served and its bucket
// can't be reached here): a reference's path names a file under the app's files dir
// (files/firebase-storage/<path>); putFile copies the Uri's content there, and the download URL is
// that file's file:// Uri. Tasks complete at once; a missing object fails getDownloadUrl with
// StorageException.ERROR_OBJECT_NOT_FOUND as the SDK does.
package com.google.firebase.storage

import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.File

class FirebaseStorage private constructor(private val context: Context) {

    val reference: StorageReference get() = StorageReference(this, emptyList())

    internal fun fileOf(segments: List<String>): File =
        File(File(context.filesDir, "firebase-storage"), segments.joinToString(File.separator))

    internal fun openInput(uri: Uri) = context.contentResolver.openInputStream(uri)

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseStorage = FirebaseStorage(FirebaseApp.getInstance().applicationContext)
    }
}

class StorageReference internal constructor(
    private val storage: FirebaseStorage,
    private val segments: List<String>,
) {
    val name: String get() = segments.lastOrNull() ?: ""

    val path: String get() = "/" + segments.joinToString("/")

    fun child(path: String): StorageReference =
        StorageReference(storage, segments + path.split('/').filter { it.isNotEmpty() })

    fun putFile(uri: Uri): Task<UploadTask.TaskSnapshot> = try {
        val file = storage.fileOf(segments)
        file.parentFile?.mkdirs()
        val input = storage.openInput(uri) ?: throw StorageException(StorageException.ERROR_UNKNOWN, "Cannot read $uri")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        Tasks.forResult(UploadTask.TaskSnapshot(this, file.length()))
    } catch (e: Exception) {
        Tasks.forException(e as? StorageException ?: StorageException(StorageException.ERROR_UNKNOWN, e.message ?: "", e))
    }

    val downloadUrl: Task<Uri>
        get() {
            val file = storage.fileOf(segments)
            return if (file.isFile) Tasks.forResult(Uri.fromFile(file))
            else Tasks.forException(StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location."))
        }

    override fun toString(): String = "gs://local$path"
}

class UploadTask private constructor() {
    class TaskSnapshot internal constructor(val storage: StorageReference, val bytesTransferred: Long) {
        val totalByteCount: Long get() = bytesTransferred
    }
}

class StorageException(val errorCode: Int, message: String, cause: Throwable? = null) : Exception(message, cause) {
    companion object {
        const val ERROR_UNKNOWN = -13000
        const val ERROR_OBJECT_NOT_FOUND = -13010
    }
}
