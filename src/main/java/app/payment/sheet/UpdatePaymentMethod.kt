/*
 * An event that carries a payment method to update. Equality and hashing depend only on that
 * payment method.
 */
package app.payment.sheet

import events.Event

import methods.PaymentMethodEntry

data class UpdatePaymentMethod(
    val paymentMethod: PaymentMethodEntry
) : Event() {
    override fun toString(): String = "UpdatePaymentMethod(paymentMethod=" + paymentMethod + ")"

    override fun hashCode(): Int {
        return paymentMethod.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatePaymentMethod) return false
        return paymentMethod == other.paymentMethod
    }
}
