package app.resources2

import android.net.Uri
import app.firebase.AvatarUploadContinuation
import app.firebase.SaveUserRecord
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
        // A LoadingEvent is emitted first, and LayoutInfoUpdate(true) ends the flow.
        viewModel.tokenFlow.emit(LoadingEvent(0))
        val newPhoneNumber = viewModel.appPreferences.getSavePhoneNumber2() == userId
        // Tracking is launched only when userId is non-empty and differs from the stored phone
        // number, and it does not block the save.
        if (!newPhoneNumber && userId.isNotEmpty()) {
            val userId = viewModel.appPreferences.getSaveUUID2()
            viewModel.scope.launch { SetTrackingTask(viewModel, this@ProfileSaveCoroutine.userId, userId, true).invoke() }
        }
        // A Ref is used so that StoreNameCoroutine sees the avatar URL assigned after the upload.
        val avatarUrl = Ref.ObjectRef<String>()
        avatarUrl.element = viewModel.appPreferences.getSaveAvatarUrl2()
        val newName = viewModel.appPreferences.getSaveUserName2()
        val newPhone = viewModel.appPreferences.getSavePhoneNumber2()

        // With no image, the stored avatar URL is kept and sent with any record save below.
        if (imageUri != null) {
            val userId = viewModel.appPreferences.getSaveUUID2()
            val firebaseRepository = viewModel.firebaseRepository
            val updatedAvatarUrl = withContext(Dispatchers.IO) { AvatarUploadContinuation(firebaseRepository, userId, imageUri).invoke() }
            avatarUrl.element = updatedAvatarUrl
            withContext(Dispatchers.Default) { StoreNameCoroutine(viewModel, avatarUrl).invoke() }
        }

        // The record is saved only when a non-empty name or a non-empty userId differs from the
        // stored value.
        if (displayName != newName && displayName.isNotEmpty() || userId != newPhone && userId.isNotEmpty()) {
            withContext(Dispatchers.Default) { StoreProfileFieldsCoroutine(viewModel, displayName, userId).invoke() }
            val firebaseRepository = viewModel.firebaseRepository
            val userId = viewModel.appPreferences.getSaveUUID2()
            // Name and phone are re-read after storing, so the values just written are sent.
            withContext(Dispatchers.IO) { SaveUserRecord(avatarUrl.element, viewModel.appPreferences.getSaveUserName2(), viewModel.appPreferences.getSavePhoneNumber2(), firebaseRepository,  userId).invoke() }
        }
        viewModel.tokenFlow.emit(LayoutInfoUpdate(true))
        // The emitted User is built from preferences, so it reflects every write made above.
        val newUser = User(
            userId = viewModel.appPreferences.getSaveUUID2(), userName = viewModel.appPreferences.getSaveUserName2(), avatarUrl = viewModel.appPreferences.getSaveAvatarUrl2(), phoneNumber = viewModel.appPreferences.getSavePhoneNumber2()
        )
        viewModel.locationFlow.value = LayoutInfoUpdate(newUser)
    }
}
