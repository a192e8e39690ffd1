/*
 * Implements a three-argument composable body whose branch is picked by caseId; state and owner
 * are cast to different types in each branch. Each call receives a scope receiver, a composer and
 * a changed-flags number. Most branches first test the flags and, when the composer can skip, jump
 * to the group end and return Unit. The other branches render a saved-method row, a text field,
 * address fields, a link with a spacer, a column of optional blocks, sheet items, an icon,
 * expandable content or plain text. Callbacks and flows are kept in remembered composer slots so
 * they survive recomposition, and every path returns Unit.
 */
package app.payment.sheet

import address.AddressScreenState
import animation.VisibilityScope
import app.ui.helper.UiHelpers
import base.UnitValue
import callbacks.IndexedCallback
import collections.EmptyCollections
import config.FieldConfig
import entries.SheetEntry
import entries.ValueEntry
import expandables.ExpandableItem
import fields.LabeledValue
import flows.MutableFlow
import forms.TextFieldModel
import functions.Action
import functions.TriFunction
import graphics.VectorImage
import handlers.ClickWrapper
import icons.IconSpec
import interaction.InteractionHandle
import items.LabeledItem
import kotlin.jvm.functions.Function1
import layout.Arrangements
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.ContentInsets
import layout.RowContentScope
import layout.SpacedBy
import layout.Spacers
import lists.ItemScope
import material.TextComposables
import node.NodeSetters
import options.SavedPaymentMethodItem
import outlines.ComposeOutlines
import resources.ResourceText
import richtext.TextContent
import runtime.ComposerApi
import runtime.ComposerDefaults
import runtime.ComposerImplementation
import runtime.RuntimeHelpers
import runtime.StateValue
import screens.SheetComposables
import sections.SectionState
import sheetitems.SheetItems
import text.TextSource
import textfields.TextFieldComposables
import textstyle.TextStyleSpec
import theme.ColorTokens
import theme.ThemeLocals
import theme.TypographyTokens
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import viewmodels.AddressViewModel
import widgets.LinkComposables

/**
 * Composable lambda shared by several payment screens; [caseId] selects which body runs.
 */
class PaymentScreenLambda(
    @JvmField val state: Any?,
    @JvmField val caseId: Int,
    @JvmField val owner: Any?
) : TriFunction {

    /**
     * The receiver, composer and flags must match the types the chosen branch expects. Any
     * mismatch fails with a ClassCastException at the first cast that meets it.
     */
    override fun invoke(receiver: Any?, composerArgument: Any?, flagsArgument: Any?): Any? {
        // emptyMarker is compared by identity with rememberedValue() to detect a slot that has
        // never been filled, and only then is a new value created.
        val emptyMarker = ComposerDefaults.empty
        val baseModifier = BaseModifier.INSTANCE
        val unit = UnitValue.INSTANCE

        // caseId values 0 through 10 each have their own branch, and any other value falls through
        // to the plain-text branch.
        when (caseId) {
            0 -> {
                val scope = receiver as RowContentScope
                val composer = composerArgument as ComposerApi
                val changed = (flagsArgument as Number).toInt()

                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((changed and 0x11) == 16) {
                    // The skip needs flags with only bit 0x10 of the 0x11 mask set, such as 16 (17
                    // fails), and also needs isSkipping() to be true. Skipping returns before
                    // state or owner are read in this branch.
                    val composerImpl = composer as ComposerImplementation
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }

                val content = state as SavedPaymentMethodItem
                // The variable named isEditing holds the whole SavedMethodsUiState read from the
                // StateValue, and only its isEditing field reaches savedMethodRow.
                val isEditing = (owner as StateValue).value as SavedMethodsUiState

                // Passes 0 as the changed flags, so savedMethodRow receives no information about
                // which inputs changed.
                SheetComposables.savedMethodRow(content, isEditing.isEditing, composer, 0)
            }

            1 -> {
                val scope = receiver as ContentInsets
                val composer = composerArgument as ComposerApi
                val changed = (flagsArgument as Number).toInt()

                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImplementation
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }

                val content = state as TextFieldModel
                val headlineSource = owner as TextSource
                // The headline is read from the TextSource on every run of this branch that is not
                // skipped.
                val headline = headlineSource.value()

                val composerImpl = composer as ComposerImplementation
                // The fixed group key lets the composer find the same slot on each recomposition.
                // So IndexedCallback(4) is created once, while the slot still holds emptyMarker,
                // and the same instance is reused afterwards.
                composerImpl.startGroup(-2017268472)
                var remembered = composerImpl.rememberedValue()
                if (remembered === emptyMarker) {
                    remembered = IndexedCallback(4)
                    composerImpl.updateRememberedValue(remembered)
                }
                val action = remembered as Function1<*, *>
                // Every startGroup in this body is closed by a matching endGroup(false) before the
                // next step. The group nesting has to stay balanced.
                composerImpl.endGroup(false)

                // Only the content, the headline and the remembered action are given. The other
                // parameters are null, and the last three integers are passed through exactly as
                // written.
                TextFieldComposables.textField(
                    content,
                    headline,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    action,
                    composerImpl,
                    0,
                    6,
                    1020
                )
            }

            2 -> {
                val scope = receiver as ColumnContentScope
                val composer = composerArgument as ComposerApi
                val changed = (flagsArgument as Number).toInt()

                // owner is cast before the skip test, so a wrong owner type fails even on calls
                // that would have skipped.
                val screenState = owner as AddressScreenState

                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImplementation
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }

                val composerImpl = composer as ComposerImplementation
                composerImpl.startGroup(365272737)
                var rememberedFlow = composerImpl.rememberedValue()
                if (rememberedFlow === emptyMarker) {
                    // The state flow has no key, so it starts as an empty list on the first
                    // composition and is never rebuilt while this slot lives.
                    rememberedFlow = UiHelpers.mutableFlowOf(EmptyCollections.emptyList)
                    composerImpl.updateRememberedValue(rememberedFlow)
                }
                val stateFlow = rememberedFlow as MutableFlow
                composerImpl.endGroup(false)

                val loading = (state as AddressViewModel).loadingState
                val entries = screenState.entries as List<*>
                composerImpl.startGroup(365277831)
                // changed(entries) reports whether the entries list differs at this point from the
                // previous composition. Either a change or an empty slot rebuilds the products
                // flow from screenState.entries. Otherwise the old flow is reused.
                val entriesChanged = composerImpl.changed(entries)
                var rememberedProducts = composerImpl.rememberedValue()
                // Rebuild the flow whenever the entry list changes.
                if (entriesChanged || rememberedProducts === emptyMarker) {
                    rememberedProducts = UiHelpers.mutableFlowOf(screenState.entries as List<*>)
                    composerImpl.updateRememberedValue(rememberedProducts)
                }
                val products = rememberedProducts as MutableFlow
                composerImpl.endGroup(false)

                // The address fields receive the initially empty flow, the view model's loading
                // state, the entries flow and the field config. The fifth argument is null.
                UiHelpers.addressFields(
                    stateFlow,
                    loading,
                    products,
                    screenState.settings as FieldConfig,
                    null,
                    composerImpl,
                    0
                )
            }

            3 -> {
                val scope = receiver as ItemScope
                val composer = composerArgument as ComposerApi
                val changed = (flagsArgument as Number).toInt()

                // The click callback is cast before the skip test, so a non-function owner fails
                // even when the branch would skip.
                val onClick = owner as Function1<*, *>

                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImplementation
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }

                val value = state as TextContent

                val composerImpl = composer as ComposerImplementation
                composerImpl.startGroup(-1661314111)
                // The ClickWrapper is rebuilt whenever onClick changes, so the remembered action
                // never keeps an older callback. When onClick is unchanged, the stored wrapper is
                // reused.
                val onClickChanged = composerImpl.changed(onClick)
                var remembered = composerImpl.rememberedValue()
                if (onClickChanged || remembered === emptyMarker) {
                    remembered = ClickWrapper(onClick, 4)
                    composerImpl.updateRememberedValue(remembered)
                }
                val action = remembered as Function1<*, *>
                composerImpl.endGroup(false)

                composerImpl.startGroup(1649734758)
                // Typography and colours are each read from their theme local inside a group of
                // their own. Only the body style and the secondaryText colour are used below.
                val typography = composerImpl.consume(ThemeLocals.localTypography) as TypographyTokens
                composerImpl.endGroup(false)
                val textStyle = typography.body

                composerImpl.startGroup(-2124194779)
                val caption = composerImpl.consume(ThemeLocals.localColors) as ColorTokens
                composerImpl.endGroup(false)

                // The link style is the body style copied with the secondaryText colour and 3. The
                // remaining arguments, including the final integer, are passed as given.
                LinkComposables.linkText(
                    value,
                    action,
                    TextStyleSpec.copyWith(
                        textStyle,
                        caption.secondaryText,
                        0L,
                        null,
                        null,
                        0L,
                        3,
                        0L,
                        null,
                        null,
                        16744446
                    ),
                    null,
                    null,
                    0,
                    0,
                    composerImpl,
                    0,
                    120
                )

                // A spacer follows the link, with its modifier built from baseModifier by c_2.k
                // with 32f.
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.k(baseModifier, 32f))
            }

            4 -> {
                val scope = receiver as ColumnContentScope
                val composer = composerArgument as ComposerApi
                val changed = (flagsArgument as Number).toInt()

                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImplementation
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }

                val topArrangement = Arrangements.top
                // The children are stacked from the start alignment with 20f between them, using
                // the column measure policy built from this spacing.
                val spacing = SpacedBy(20f)
                val blocks = (state as SectionState).blocks
                val onAction = owner as Function1<*, *>
                val measurePolicy = ColumnPolicies.columnPolicy(spacing, Alignments.start, composer, 6)
                val composed = composer as ComposerImplementation
                // The key hash, the current locals and the materialized modifier are captured
                // before the node group opens. They are set on the node below.
                val keyHash = composed.compoundKeyHash
                val localMap = composed.currentLocalMap()
                val composition = ModifierMaterializer.materialize(composer, baseModifier)
                val factory = NodeSetters.constructor

                // Emit the column node and apply its measure policy, locals, key hash and modifier.
                composed.startReusableNode()
                // A new node is created from the factory only while inserting; on later
                // compositions the existing node is reused.
                if (composed.inserting) {
                    composed.createNode(factory)
                } else {
                    composed.useNode()
                }

                RuntimeHelpers.setNodeValue(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, localMap, NodeSetters.setLocalMap)

                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is applied on insert, or when the remembered value differs from
                // keyHash. Otherwise it is left alone.
                if (composed.inserting || composed.rememberedValue() != keyHash) {
                    ComposeOutlines.applyKeyHash(keyHash, composed, keyHash, setKeyHash)
                }

                RuntimeHelpers.setNodeValue(composer, composition, NodeSetters.setModifier)

                val topBlock = blocks.topBlock
                // Each optional block sits in its own fixed-key group, so the group structure is
                // the same whether or not that block is null.
                composed.startGroup(-1219937388)
                if (topBlock != null) {
                    // The top block gets baseModifier passed through a_2.l with 24f, and the
                    // shared onAction.
                    android.support.v4.media.session.a_2.O(
                        topBlock,
                        onAction,
                        androidx.compose.foundation.layout.a_2.l(baseModifier, 24f, 0.0f, 2),
                        composer,
                        384
                    )
                }
                composed.endGroup(false)

                val bottomBlock = blocks.bottomBlock
                composed.startGroup(-1219928851)
                if (bottomBlock != null) {
                    // The bottom block gets null as its second argument and the same onAction as
                    // the top block.
                    android.support.v4.media.session.a_2.L(
                        bottomBlock,
                        null,
                        onAction,
                        composer,
                        0
                    )
                }
                composed.endGroup(false)
                // endGroup(true) closes the node group opened by startReusableNode. The
                // endGroup(false) just before it only closes the bottom-block group.
                composed.endGroup(true)
            }

            5 -> {
                val scope = receiver as ItemScope
                val composer = composerArgument as ComposerApi
                val changed = (flagsArgument as Number).toInt()

                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImplementation
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }

                // The third argument is true exactly when owner, read as a nullable String, is
                // null.
                SheetItems.noticeItem(
                    androidx.compose.foundation.layout.a_2.j(baseModifier, 8f),
                    state as NoticeContent,
                    (owner as String?) == null,
                    composer,
                    6
                )
            }

            6 -> {
                val scope = receiver as ItemScope
                val composer = composerArgument as ComposerApi
                val changed = (flagsArgument as Number).toInt()

                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImplementation
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }

                // The label comes from the LabeledItem's content, and owner is the action passed
                // with it.
                SheetItems.selectableItem(
                    androidx.compose.foundation.layout.a_2.j(baseModifier, 8f),
                    (state as LabeledItem).content.label,
                    owner as Action,
                    composer,
                    6
                )
            }

            7 -> {
                val scope = receiver as ItemScope
                val composer = composerArgument as ComposerApi
                val changed = (flagsArgument as Number).toInt()

                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImplementation
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }

                val content = state as SheetEntry

                // The entry must be a ValueEntry whose value is a LabeledValue. Any other
                // SheetEntry fails at these casts.
                SheetItems.selectableItem(
                    androidx.compose.foundation.layout.a_2.j(baseModifier, 8f),
                    ((content as ValueEntry).value as LabeledValue).label,
                    owner as Action,
                    composer,
                    6
                )
            }

            8 -> {
                val scope = receiver as ItemScope
                val composer = composerArgument as ComposerApi
                val changed = (flagsArgument as Number).toInt()

                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImplementation
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }

                val paddedModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, 8f)
                // Here state is read as a nullable String, and isEmpty is true only when it is
                // null. Both it and owner's action go to actionRow.
                val isEmpty = (state as String?) == null
                SheetItems.actionRow(6, owner as Action, composer, paddedModifier, isEmpty)
            }

            9 -> {
                val label = receiver as String
                val composer = composerArgument as ComposerApi
                val changed = (flagsArgument as Number).toInt()

                // The IconSpec is cast before the skip test and supplies both the description
                // resource and the tint.
                val action = owner as IconSpec

                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImplementation
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }

                // The icon is drawn from the state's VectorImage, with its content description
                // resolved from descriptionRes through the composer.
                SheetItems.icon(
                    state as VectorImage,
                    ResourceText.resolve(composer, action.descriptionRes),
                    null,
                    null,
                    null,
                    0.0f,
                    action.tint,
                    composer,
                    0,
                    60
                )
            }

            10 -> {
                val scope = receiver as VisibilityScope
                val composer = composerArgument as ComposerApi
                // This branch has no skip test. The flags are only cast, so expandableContent runs
                // on every call.
                flagsArgument as Number

                LinkComposables.expandableContent(
                    state as ExpandableItem,
                    owner as InteractionHandle,
                    composer,
                    48
                )
            }

            else -> {
                val scope = receiver as RowContentScope
                val composer = composerArgument as ComposerApi
                val changed = (flagsArgument as Number).toInt()

                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImplementation
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }

                // The text is the state string, styled by the TextStyleSpec held in owner, and
                // every other parameter is left at its null or zero value.
                TextComposables.text(
                    state as String,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    owner as TextStyleSpec,
                    composer,
                    0,
                    0,
                    65534
                )
            }
        }

        // Every branch that did not return early ends here.
        return unit
    }
}
