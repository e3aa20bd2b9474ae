package app.jobs

import app.nortera.data.ZoneAlertRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnetra.base.data.HistoryAlert
import com.elnetra.base.data.Zone
import app.config.remote.RemoteConfigRepository
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import event.ScreenEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.screen.BaseViewModel
import app.screen.LayoutInfoUpdate
import app.screen.LoadingEvent
import app.screen.ErrorResource
import app.zones.ZoneRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class AccountViewModel @Inject constructor(
    remoteConfigRepository: Lazy<RemoteConfigRepository>,
    handle: SavedStateHandle,
    val zoneRepository: ZoneRepository,
    private val zoneAlertRepository: ZoneAlertRepository,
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
        .stateIn(viewModelScope, SharingStarted.Lazily,
            LoadingEvent(0)
        )

    private val alertSource = MutableSharedFlow<List<HistoryAlert>>()
    val alertFlow = alertSource.asSharedFlow()

    private val constantFlow = MutableStateFlow(LoadingEvent(0)).asStateFlow()
    private var alerts : MutableList<HistoryAlert> = mutableListOf()

    val alertStateFlow = zoneAlertRepository.flow()
        .map { LayoutInfoUpdate(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily,
            LoadingEvent(0)
        )

    private val spotlightSource = MutableSharedFlow<SpotlightFlow>()
    val spotlightFlow = spotlightSource.asSharedFlow()

    /**
     * This is public and mutable so that jobs such as LoadZoneLambda can emit loading, result and
     * error values.
     */
    val actionSource = MutableSharedFlow<Any>()
    val actionFlow = actionSource.asSharedFlow()

    private val eventSource = MutableSharedFlow<ScreenEvent>()

    val eventFlow = eventSource.asSharedFlow()

    /**
     * Shell events for the main screen (the spotlight tour, a cleared cache); one sent while the
     * main screen is not showing (a screen above it is being popped) waits for it.
     */
    private val appEventSource = Channel<AppEvent>(Channel.BUFFERED)
    val appEventFlow = appEventSource.receiveAsFlow()

    fun sendAppEvent(event: AppEvent) {
        appEventSource.trySend(event)
    }

    /** The zone alerts repository, as the jobs that count and save alerts call it. */
    val alertRepository: ZoneAlertRepository
        get() = zoneAlertRepository

    /** Results of a zone save (loading, the saved zone, or the error with the zone). */
    val eventChannel = MutableSharedFlow<app.screen.UiResource<Zone>>()

    /** Results of an alert count (loading, the count, or the error). */
    val countEventChannel = MutableSharedFlow<app.screen.UiResource<Int>>()

    /** Results of a zone update (ZoneFlowJob): loading, the saved zone. */
    val zoneEvents = MutableSharedFlow<app.screen.UiResource<Zone>>()

    /** Results of a zone alert save (ShowAlertJob): loading, the alert, or the error with it. */
    val alertEvents = MutableSharedFlow<app.screen.UiResource<HistoryAlert>>()

    /** Saves a new zone; the result comes on [eventChannel]. */
    fun saveZone(zone: Zone) {
        viewModelScope.launch { zoneCreateLambda(this@AccountViewModel, zone) }
    }

    /** Saves a changed zone; the result comes on [zoneEvents]. */
    fun update(zone: Zone) {
        viewModelScope.launch { ZoneFlowJob(this@AccountViewModel, zone).run() }
    }

    /** Results of a zone delete: loading, the deleted zone, or the error with the zone. */
    val zoneDeleteResult = MutableSharedFlow<app.screen.UiResource<Zone>>()

    /** Deletes [zone]; the result comes on [zoneDeleteResult]. */
    fun deleteZone(zone: Zone) {
        viewModelScope.launch {
            zoneDeleteResult.emit(LoadingEvent())
            try {
                zoneRepository.deleteZone(zone.id)
                zoneDeleteResult.emit(LayoutInfoUpdate(zone))
            } catch (e: Exception) {
                zoneDeleteResult.emit(ErrorResource(zone, e.message.toString()))
            }
        }
    }

    /** Clears the zone alerts (the alerts screen's toolbar action). */
    fun clearNotification() {
        viewModelScope.launch { zoneAlertRepository.deleteAll() }
    }

    /** As to any action: the hub closes the screen on top (the profile setup's end). */
    override fun answerAction() {
        sendEvent(ProfileIntents)
    }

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
