package app.language.flow

import kotlinx.coroutines.CoroutineScope

internal class LanguageFlowCollectLambda(
    private val collector: ConfirmDeleteZoneClickListener,
) {
    private var value: Any? = null

    // Keeps the scope it was started in and never completes normally.
    suspend fun invoke(scope: CoroutineScope): Nothing {
        // Stores the scope before throwing, so the field holds the last scope passed in even
        // though the call never returns.
        value = scope
        throw NullPointerException()
    }
}
