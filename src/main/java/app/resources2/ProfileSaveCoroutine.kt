/*
 * Saves profile edits. It emits a loading event, optionally starts a tracking task, uploads a new
 * avatar if one was picked, and stores and pushes changed name or phone fields. It then emits a
 * done update and publishes a User rebuilt from preferences on locationFlow. The userId parameter
 * is compared with, and stored as, the phone number.
 */
package app.resources2

import android.net.Uri
import app.firebase.updateProfile
import app.firebase.uploadAvatar
import app.screen.LayoutInfoUpdate
import app.screen.LoadingEvent
import com.elnetra.base.data.User
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileSaveCoroutine(
    private val viewModel: UserSessionManager,
    private val userId: String,
    private val imageUri: Uri?,
    private val displayName: String
) {
    suspend operator fun invoke() {
        viewModel.tokenFlow.emit(LoadingEvent(0))
        val newPhoneNumber = viewModel.appPreferences.savePhoneNumber == userId
        if (!newPhoneNumber && userId.isNotEmpty()) {
            // This local shadows the parameter, which is why the next line reaches the parameter
            // through this@ProfileSaveCoroutine.
            val userId = viewModel.appPreferences.saveUUID
            // The task is launched in the session scope and not awaited, so saving continues
            // alongside it.
            viewModel.scope.launch { SetTrackingTask(viewModel, userId, this@ProfileSaveCoroutine.userId, true).run() }
        }
        // A mutable holder lets StoreNameCoroutine read the uploaded URL; it keeps the stored URL
        // when no image is given.
        val avatarUrl = Ref.ObjectRef<String>()
        avatarUrl.element = viewModel.appPreferences.saveAvatarUrl
        val newName = viewModel.appPreferences.saveUserName
        val newPhone = viewModel.appPreferences.savePhoneNumber

        if (imageUri != null) {
            val userId = viewModel.appPreferences.saveUUID
            val firebaseRepository = viewModel.firebaseRepository
            val updatedAvatarUrl = withContext(Dispatchers.IO) { uploadAvatar(firebaseRepository, userId, imageUri) }
            avatarUrl.element = updatedAvatarUrl
            withContext(Dispatchers.Default) { StoreNameCoroutine(viewModel, avatarUrl).invoke() }
        }

        // && binds tighter than ||, so either a changed non-empty name or a changed non-empty
        // phone is enough, and both values are then stored together.
        if (displayName != newName && displayName.isNotEmpty() || userId != newPhone && userId.isNotEmpty()) {
            withContext(Dispatchers.Default) { StoreProfileFieldsCoroutine(viewModel, displayName, userId).invoke() }
            val firebaseRepository = viewModel.firebaseRepository
            val userId = viewModel.appPreferences.saveUUID
            // Preferences are read after the store step, so the repository receives the new
            // values.
            withContext(Dispatchers.IO) { firebaseRepository.updateProfile(avatarUrl.element, viewModel.appPreferences.saveUserName, viewModel.appPreferences.savePhoneNumber, userId) }
        }
        viewModel.tokenFlow.emit(LayoutInfoUpdate(true))
        val newUser = User(
            userId = viewModel.appPreferences.saveUUID, name = viewModel.appPreferences.saveUserName, avt = viewModel.appPreferences.saveAvatarUrl, phone = viewModel.appPreferences.savePhoneNumber
        )
        viewModel.locationFlow.value = LayoutInfoUpdate(newUser)
    }
}
