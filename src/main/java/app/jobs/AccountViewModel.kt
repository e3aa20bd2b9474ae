package app.jobs

import alert.NotificationRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnetra.base.data.Zone
import app.config.remote.RemoteConfigRepository
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import event.ScreenEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.screen.BaseViewModel
import app.screen.LayoutInfoUpdate
import app.screen.LoadingEvent
import zone.ZoneRepository

@HiltViewModel
class AccountViewModel @Inject constructor(
    remoteConfigRepository: Lazy<RemoteConfigRepository>,
    handle: SavedStateHandle,
    val zoneRepository: ZoneRepository,
    private val zoneAlertRepository: NotificationRepository,
) : BaseViewModel(remoteConfigRepository.get(), handle) {

    /**
     * There is no replay, so lists emitted while nothing collects are dropped.
     */
    private val zoneSource = MutableSharedFlow<List<Zone>>()
    val zoneFlow = zoneSource.asSharedFlow()
    /**
     * Each repository list is wrapped in LayoutInfoUpdate; collectors see LoadingEvent(0) until
     * the repository's first emission, and sharing stops with viewModelScope.
     */
    val zoneStateFlow = zoneRepository.flow()
        .map { LayoutInfoUpdate(it) }
        .stateIn(viewModelScope, Ia.S_2.c,
            LoadingEvent(0)
        )

    private val alertSource = MutableSharedFlow<List<Notification>>()
    val alertFlow = alertSource.asSharedFlow()

    private val constantFlow = MutableStateFlow(IdleState).asStateFlow()
    private var alerts : MutableList<Notification> = mutableListOf()

    val alertStateFlow = zoneAlertRepository.flow()
        .map { LayoutInfoUpdate(it) }
        .stateIn(viewModelScope, Ia.S_2.c,
            LoadingEvent(0)
        )

    private val spotlightSource = MutableSharedFlow<FlowState<List<SpotlightAnswer>>>()
    val spotlightFlow = spotlightSource.asSharedFlow()

    /**
     * This is public and mutable so that jobs such as LoadZoneLambda can emit loading, result and
     * error values.
     */
    val actionSource = MutableSharedFlow<Any>()
    val actionFlow = actionSource.asSharedFlow()

    private val eventSource = MutableSharedFlow<ScreenEvent>()

    val eventFlow = eventSource.asSharedFlow()

    override fun handleEvent(event: ScreenEvent) {
        // Only OpenFeatureEvent is accepted; any other ScreenEvent throws ClassCastException here.
        event as OpenFeatureEvent
        sendEvent(ProfileIntents)
    }

    companion object {
        @JvmStatic
        fun checkSpotlightFlow(spotlightFlow: SpotlightFlow) {
            // No-op.
        }
    }
}
