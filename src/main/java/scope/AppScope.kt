package scope

import kotlinx.coroutines.CoroutineScope

/** The application's own coroutine scope. */
typealias AppScope = CoroutineScope
