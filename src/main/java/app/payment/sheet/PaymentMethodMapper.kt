/*
 * Serves as a two-argument function with two bodies, chosen by caseId. The constructor that built
 * the object sets caseId to 0 or 1. With caseId 0 it turns a list of payment method entries and an
 * optional query into a new list, one item per entry, each built by c_2.N0 from the entry, the
 * owner's method settings and its sheet configuration. With caseId 1 it renders the owner's
 * payment methods screen through the given composer and returns Unit.
 */
package app.payment.sheet

import base.UnitValue
import kotlin.jvm.functions.Function2
import models.PaymentMethodEntry
import runtime.ComposerApi
import runtime.RuntimeHelpers
import screens.SheetComposables

class PaymentMethodMapper : Function2<Any?, Any?, Any?> {
    @JvmField
    val caseId: Int

    @JvmField
    val owner: PaymentMethodState

    constructor(owner: PaymentMethodState) {
        caseId = 0
        this.owner = owner
    }

    override fun invoke(primary: Any?, secondary: Any?): Any {
        when (caseId) {
            0 -> {
                // The casts are unchecked. An empty list gives an empty result, and a null query
                // is passed to every conversion as it is.
                val paymentMethods = primary as List<PaymentMethodEntry>
                val query = secondary as String?
                return paymentMethods.map { paymentMethod ->
                    com.bumptech.glide.c_2.N0(
                        paymentMethod,
                        owner.methodSettings,
                        owner.sheetConfiguration,
                        query
                    )
                }
            }

            else -> {
                val composer = primary as ComposerApi
                secondary as Int

                // The changed-flags value handed to paymentMethodsScreen comes from
                // RuntimeHelpers.updateChangedFlags(1), not from the second argument.
                val value = RuntimeHelpers.updateChangedFlags(1)
                SheetComposables.paymentMethodsScreen(owner, composer, value)

                return UnitValue.INSTANCE
            }
        }
    }

    // The second argument only selects the composable variant.
    constructor(owner: PaymentMethodState, marker: Int) {
        caseId = 1
        this.owner = owner
    }
}
