package app.permission

import android.Manifest

/**
 * A runtime permission the app asks for, with the manifest permissions it stands for;
 * PermissionRequester picks its launcher and counters by type.
 */
sealed class Permission(val permissions: Array<String>)

object LocationPermission : Permission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))

object BackgroundLocationPermission : Permission(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))

object CameraPermission : Permission(arrayOf(Manifest.permission.CAMERA))

object ContactsPermission : Permission(arrayOf(Manifest.permission.READ_CONTACTS))

object NotificationPermission : Permission(arrayOf(Manifest.permission.POST_NOTIFICATIONS))

/** Storage (read and write external storage), asked before a QR image is saved. */
object PermissionRequest : Permission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))

/** The run-this-on-confirm action a permission dialog is given. */
typealias ConfirmCallbackHolder = () -> Unit
