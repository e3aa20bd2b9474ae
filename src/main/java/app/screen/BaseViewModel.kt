package app.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.ui.base.ScreenType
import event.ScreenEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * View model of one screen. The screen hands user actions to [onAction], which runs the
 * subclass's [handleEvent]; the answer goes out with [sendEvent] on [events], which the screen
 * collects. An event that comes while the screen is not active is kept in [currentEvent] and
 * flagged by [hasPendingEvent] until the screen resumes.
 */
abstract class BaseViewModel(
    /** The remote config repository; screens read their config through it. */
    val remoteConfigRepository: Any,
    val handle: SavedStateHandle,
) : ViewModel() {

    /**
     * With no collector, an emitted event is dropped (there is no replay). With 16 already
     * buffered for a slow collector, tryEmit fails and the event is lost, though currentEvent
     * still holds it.
     */
    private val eventSource = MutableSharedFlow<ScreenEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<ScreenEvent> = eventSource.asSharedFlow()

    /** The last event sent to the screen; replayed when it was pending. */
    var currentEvent: ScreenEvent? = null

    /** True while an event waits for the screen to become active again. */
    var hasPendingEvent = false

    /** True between the screen's onResume and onStop. */
    var isScreenActive = false

    /** The screen showing this view model; set on each start. */
    var currentScreen: ScreenType = ScreenType.None

    /** Connectivity as last seen by the screen. */
    var isNetworkConnected = true

    /** Whether the host applies the app's screen settings (system bars, orientation). */
    val enabledState = MutableStateFlow(true)

    /** Names of ad places whose config changed; the host reloads them. */
    val adConfigFlow = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** The window layout of the host, wrapped as it arrives. */
    val layoutInfoFlow = MutableStateFlow<UiResource<Any>>(LoadingEvent())

    /** A user action from the screen. */
    fun onAction(event: ScreenEvent) {
        handleEvent(event)
    }

    /** Answers a user action; screens that take actions override this. */
    protected open fun handleEvent(event: ScreenEvent) {}

    /** Sends [event] to the screen. */
    fun sendEvent(event: ScreenEvent) {
        currentEvent = event
        eventSource.tryEmit(event)
    }

    /**
     * Asks the screen's host to act on [event] (open a screen, go back, ...): it goes out on
     * [events] like any other event. A null event is an action whose content the view model does
     * not read: it gets the view model's own answer ([answerAction]).
     */
    fun navigate(event: ScreenEvent?) {
        // A null event is never emitted; only answerAction runs.
        if (event != null) sendEvent(event) else answerAction()
    }

    /** The answer to an action without content; screens whose view model has one override this. */
    protected open fun answerAction() {}

    /**
     * Replaces currentEvent without emitting anything on events.
     */
    fun setEvent(event: ScreenEvent?) {
        currentEvent = event
    }

    /**
     * Back from [fragment]'s screen: pops the back stack of the nearest container (its own, or for
     * a pager's page the one its pager is on) while there is an entry, otherwise finishes the
     * activity; [onDone] runs after.
     */
    fun onBackPress(fragment: Fragment, onDone: () -> Unit) {
        var screen: Fragment? = fragment
        // Climbs parents until one sits in a manager with an entry. E.g. a pager page with an
        // empty stack yields its parent fragment's manager.
        while (screen != null && screen.parentFragmentManager.backStackEntryCount == 0) {
            screen = screen.parentFragment
        }
        if (screen != null) {
            // popBackStack is asynchronous, so onDone runs before the pop takes effect.
            screen.parentFragmentManager.popBackStack()
        } else {
            fragment.requireActivity().finish()
        }
        // Runs after finish() too, not only after a pop.
        onDone()
    }
}
