/*
 * Status of a creation operation: in progress, complete, or failed.
 */
package com.elnetra.base.data

sealed class CreateState {
    data object Error : CreateState()
    data object Complete : CreateState()
    data object InProgress : CreateState()
}
