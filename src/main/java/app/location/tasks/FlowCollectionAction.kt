package app.location.tasks

import app.ui.LambdaDispatcher
import kotlinx.coroutines.flow.SharedFlow

class FlowCollectionAction constructor(
    private val source: SharedFlow<Any?>,
    private val listener: LambdaDispatcher
) {
    // collecting a shared flow never completes
    suspend operator fun invoke(): Nothing {
        // Each emitted value is handed to ActionCallback with the listener.
        source.collect(ActionCallback(listener, 0))
    }

}
