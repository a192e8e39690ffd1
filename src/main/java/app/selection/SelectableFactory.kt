/*
 * Works as a three-argument content function that builds a selection modifier value from the
 * selected, enabled and onClick values fixed at construction. Each call wraps its work in a
 * composer group and reads an indication source from the composer. It remembers an
 * InteractionTracker only when that source is not a NodeIndicationFactory, and it closes the outer
 * group before returning the value from b_2.a.
 */
package app.selection

import androidx.compose.foundation.d_2
import androidx.compose.foundation.selection.b_2
import composer.Composer
import composer.ComposerImpl
import composer.ComposerState
import composition.InteractionSources
import functions.ContentFunction
import functions.ResultSupplier
import indication.IndicationSource
import indication.NodeIndicationFactory
import interaction.InteractionTracker
import kotlin.jvm.internal.k_2
import modifier.Modifier2

class SelectableFactory(
    val selected: Boolean,
    val enabled: Boolean,
    val onClick: ResultSupplier
) : k_2(3), ContentFunction {

    override fun invoke(modifier: Any?, state: Any?, index0: Any?): Any? {
        val modifierContext = modifier as Modifier2
        val composerState = state as ComposerState
        (index0 as Number).toInt()
        val composer = composerState as ComposerImpl
        composer.startGroup(-2124609672)
        val indicationNodeFactory = composer.consume(d_2.a) as IndicationSource
        val mutableInteractionSourceOrNull: InteractionTracker?
        if (indicationNodeFactory is NodeIndicationFactory) {
            composer.startGroup(-1412264498)
            composer.endGroup(false)
            mutableInteractionSourceOrNull = null
        } else {
            composer.startGroup(-1412156525)
            // rememberedValue returns Composer.empty until a value is stored, and only in that
            // case is a new tracker created.
            var composerWrapper = composer.rememberedValue()
            if (composerWrapper === Composer.empty) {
                composerWrapper = InteractionSources.rememberNew(composer)
            }
            mutableInteractionSourceOrNull = composerWrapper as InteractionTracker
            composer.endGroup(false)
        }
        val selectable = b_2.a(
            selected,
            mutableInteractionSourceOrNull,
            indicationNodeFactory,
            enabled,
            null,
            onClick
        )
        composer.endGroup(false)
        return selectable
    }
}
