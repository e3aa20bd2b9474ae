/*
 * Immutable settings: an enable flag, flags for which screens may show it, a close-icon wait time,
 * and skus.
 */
package app.billing.config

data class ConfigIap(
    val isEnable: Boolean,
    val isShowInHome: Boolean,
    val isShowWhenScan: Boolean,
    val isShowWhenRecover: Boolean,
    val isShowWhenRecoverSuccess: Boolean,
    val isShowWhenReOpenApp: Boolean,
    val timeWaitToShowCloseIcon: Long,
    val sku: String?,
    val skuList: List<String>,
)
