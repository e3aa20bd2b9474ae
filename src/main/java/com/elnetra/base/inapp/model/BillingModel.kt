/*
 * Parcelable sealed states for a billing offer: no product, a one-time purchase with its display
 * price, or a subscription with price micros, periods, optional free period and offer token.
 */
package com.elnetra.base.inapp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class BillingModel : Parcelable {

    @Parcelize
    object None : BillingModel()

    @Parcelize
    data class OneTimePurchaseProduct(val formattedPrice: String) : BillingModel()

    @Parcelize
    data class SubscriptionProduct(
        val productId: String,
        val priceAmountMicros: Long,
        val formattedPrice: String,
        val billingPeriod: String,
        val freeBillingPeriod: String?,
        val offerToken: String
    ) : BillingModel()

}
