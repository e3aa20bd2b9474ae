/*
 * Tells every pooling-container listener in a view subtree to release. The listeners are found
 * through a holder stored as a view tag.
 */
package app.ui.pooling

import android.view.View
import androidx.core.view.allViews
import util.HashUtil

object PoolingContainer {

    val poolingContainerListenerHolderTag = R.id.pooling_container_listener_holder_tag
    val isPoolingContainerTag = R.id.is_pooling_container_tag

    fun View.releasePoolingContainerListeners() {
        // allViews includes the receiver itself as well as all of its descendants.
        for (view in allViews) {
            var listenerHolder = view.getTag(poolingContainerListenerHolderTag) as PoolingContainerListenerHolder?
            if (listenerHolder == null) {
                // A view without a holder gets an empty one stored in its tag, so the loop below
                // sees an empty list and does nothing.
                listenerHolder = PoolingContainerListenerHolder()
                view.setTag(poolingContainerListenerHolderTag, listenerHolder)
            }

            val listeners = listenerHolder.listeners
            val lastIndex = listeners.lastIndex
            // Each registered listener is released, the last registered first.
            for (index in lastIndex downTo 0) {
                HashUtil.check(listeners[index])
                listeners[index].onRelease()
            }
        }
    }
}
