/*
 * Takes the Executor registered in the container under the A4.b_2 qualifier and returns it passed
 * through J_2.f.
 */
package app.executors

import Fa.J_2
import G4.e_2
import G4.s_2
import G4.u_2
import java.util.concurrent.Executor

object UiExecutorRegistrar : e_2 {
    override fun c(container: u_2): Any {
        val executor = container.e(s_2(A4.b_2::class.java, Executor::class.java))
        return J_2.f(executor as Executor)
    }
}
