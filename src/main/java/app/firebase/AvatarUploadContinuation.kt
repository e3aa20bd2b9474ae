package app.firebase

import android.content.Context
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Returns the public download URL on success; any failure in upload, URL fetch or profile update
 * is logged and yields an empty string instead of throwing.
 */
suspend fun uploadAvatar(repository: FirebaseUserRepository, userId: String, imageUri: Uri): String =
    try {
        val folder = repository.storage.value.reference
        val storageRef = folder.child("images/$userId.jpg")

        // Resolving the upload Uri may touch storage, so it runs on the IO dispatcher before the
        // upload starts.
        val uploadUri = withContext(Dispatchers.IO) {
            return@withContext resolveUploadUri(repository.context, imageUri)
        }
        storageRef.putFile(uploadUri).await()

        // The URL is fetched only after putFile completes, because it needs the stored object.
        val downloadUri = storageRef.downloadUrl.await()
        val avatarUrl = downloadUri.toString()

        val data: Map<String, String?> = mapOf("avt" to avatarUrl)
        // Only the "avt" child is written, so other profile fields stay untouched.
        repository.getUserRef(userId).updateChildren(data).await()
        avatarUrl
    } catch (e: Exception) {
        Log.e("FirebaseRepositoryImpl", "Error uploading image: ${e.message}")
        ""
    }

/**
 * A copy of the picked image in the cache dir, so the upload reads a file the app owns even when
 * the picker's grant on [imageUri] ends.
 */
fun resolveUploadUri(context: Context, imageUri: Uri): Uri {
    val file = File(context.cacheDir, "avatar_upload.jpg")
    context.contentResolver.openInputStream(imageUri)!!.use { input ->
        file.outputStream().use { input.copyTo(it) }
    }
    return Uri.fromFile(file)
}
