/*
 * Immutable data holder wrapping one LinkPaymentAccount, with generated equality and copy.
 */
package ui.payment

import link.LinkPaymentAccount

data class AttachPaymentState(
    val linkPaymentAccount: LinkPaymentAccount,
)
