/*
 * Renders one payment method row as a three-argument composable body that holds the row's title
 * resource, subtitle, payload, selection flag and base modifier. On each call it gets a row scope,
 * a composer and changed flags. It either skips the group or builds the sized modifier and calls
 * paymentMethodRow with vertically centred alignment.
 */
package app.payment.sheet

import androidx.compose.foundation.layout.c_2
import base.UnitValue
import functions.TriFunction
import layout.RowContentScope
import methods.RowPayload
import rows.RowComposables
import runtime.ComposerApi
import runtime.ComposerImplementation
import ui.Alignments
import ui.UiModifier

class PaymentMethodRowContent(
    @JvmField val titleRes: Int,
    @JvmField val subtitle: String,
    @JvmField val payload: RowPayload,
    @JvmField val selected: Boolean,
    @JvmField val modifier: UiModifier
) : TriFunction {
    override fun invoke(receiver: Any?, composerArgument: Any?, flagsArgument: Any?): Any {
        val scope = receiver as RowContentScope
        val composer2 = composerArgument as ComposerApi
        // The test below passes only when bit 0x10 is set and bit 0x01 is clear. For example,
        // flags of 16 may skip, while 17 or 0 always render.
        val changed = (flagsArgument as Number).toInt()
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0x11) == 16 && (composer2 as ComposerImplementation).isSkipping()) {
            (composer2 as ComposerImplementation).skipToGroupEnd()
        } else {
            // The stored modifier is wrapped first by c_2.e with RowSizes.primarySize, then by
            // c_2.n with RowSizes.secondarySize. This happens again on every render that is not
            // skipped.
            val resolvedModifier = c_2.n(c_2.e(modifier, RowSizes.primarySize), RowSizes.secondarySize)
            RowComposables.paymentMethodRow(
                titleRes,
                subtitle,
                payload,
                selected,
                resolvedModifier,
                Alignments.centerVertically,
                composer2,
                197120
            )
        }
        return UnitValue.INSTANCE
    }
}
