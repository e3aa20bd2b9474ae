/*
 * Looks up the Executor registered under the Background qualifier in the dependency container and
 * returns it wrapped by CoroutineBuilders.fromExecutor; the cast throws if that key yields no
 * Executor.
 */
package app.firebase.support

import app.components.DependencyContainer
import app.components.InstanceFactory
import app.components.QualifiedKey
import app.coroutines.CoroutineBuilders
import app.qualifiers.Background
import java.util.concurrent.Executor

object BackgroundExecutorComponent : InstanceFactory {
    override fun create(container: DependencyContainer): Any {
        val executor = container.get(
            QualifiedKey(
                Background::class.java,
                Executor::class.java
            )
        ) as Executor
        return CoroutineBuilders.fromExecutor(
            executor
        )
    }
}
