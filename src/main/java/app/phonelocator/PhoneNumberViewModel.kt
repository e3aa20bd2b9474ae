package app.phonelocator

import androidx.lifecycle.SavedStateHandle
import app.config.remote.RemoteConfigRepository
import app.screen.BaseViewModel
import com.elnetra.base.data.CountryInfo
import dagger.Lazy
import javax.inject.Inject

/**
 * State of the phone locator screen: the country the typed number belongs to. Null until the
 * user picks one, and the search button stays disabled until then.
 */
class PhoneNumberViewModel @Inject constructor(
    remoteConfigRepository: Lazy<RemoteConfigRepository>,
    handle: SavedStateHandle,
) : BaseViewModel(remoteConfigRepository.get(), handle) {

    /**
     * A plain field, not kept in the SavedStateHandle, so it survives rotation but not process
     * recreation.
     */
    var selectedCountry: CountryInfo? = null
}
