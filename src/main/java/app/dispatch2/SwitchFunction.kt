/*
 * Packs three captured objects and an integer kind into one two-argument function, so many
 * different call sites can share a single Function2 class. Each call picks a branch by kind and
 * casts the three stored objects to the types that branch expects. It then forwards them, with the
 * first argument cast to ComposerState and a flag value from ComposeChangedFlags.update, to one
 * rendering helper. Kind 12 works differently: it uses both arguments to merge updates into a
 * FormState, recomputes the form's validity against a reference map and reports the result to an
 * ElementBinding's controller. The stored objects and kind are fixed at construction, so a given
 * instance always takes the same branch.
 */
package app.dispatch2

import labels.LabelSpec
import composer.ComposeChangedFlags
import composer.ComposerState
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import wallet.AddressComposables
import addresselement.AddressHolder
import wallet.SemanticsBlock
import addresselement.WalletViewModel
import form.ElementBinding
import form.ElementController
import app.ui.ElementModel
import form.FormState
import form.FormStateHolder
import javax.inject.Provider
import picker.SelectionHolder
import unnamed.LayoutConfig
import unnamed.ToolbarConfig
import search.SearchState
import callbacks.ResultSupplier
import strings.StringComposables
import bottomsheet.SheetHolder
import helpers.ComposeHelpers
import defaults.DefaultContent
import app.flow2.SelectionState
import buttons.ButtonAction
import icons.IconComposables
import errors.ErrorComposables
import ui.Modifier2
import ui.ModifierState
import sessions.NetworkHelpers
import screens.ScreenState
import store.ItemStore
import lookup.LookupTable
import sheet.SheetConfig
import sheet.SheetHelpers
import manage.ManageActions
import manage.ManageState
import content.ContentState
import panel.PanelState
import items.Item
import options.Options
import address.AddressState
import actions.AddressActions
import style.Style
import collections.CollectionHelpers
import collections.MapHelpers
import fields.Value
import config.ScreenConfig
import render.Renderer
import views.ViewHelpers
import toggle.ToggleBinders
import validation.Validator
import paging.Paging
import chips.ChipState
import lists.ListHelpers
import links.Link
import links.Session
import linking.LinkComposables
import images.ImageModel
import android.support.v4.media.session.a_2
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.facebook.imagepipeline.nativecode.b_2

/**
 * Holds the three captured values that invoke reads. Their runtime types must match what the
 * branch for kind expects, because each branch casts without checking. A mismatch shows up only as
 * a cast exception when invoke runs, not at construction.
 */
class SwitchFunction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    marker: Int,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Shortcut for the form-update case: it fixes kind to 12 and passes 0 for marker, so invoke
     * goes straight to the branch that merges field values into formState. elementBinding and map
     * may be null; a null binding makes invoke return null instead of DefaultContent.INSTANCE.
     */
    constructor(formState: FormState, elementBinding: ElementBinding?, map: Map<*, *>?) :
        this(formState, elementBinding, map, 0, 12)

    /**
     * For every rendering branch arg1 is the composer, and arg2 is ignored by every branch except
     * 12. In branch 12, arg1 is instead a nullable bound key and arg2 is the list of updates.
     * Every branch returns DefaultContent.INSTANCE except kind 12 when it has no binding.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Fetched once before the dispatch so that every branch returns the same instance.
        val unit = DefaultContent.INSTANCE
        return when (kind) {
            0 -> {
                val screenState = first as ScreenState
                val itemStore = second as ItemStore
                val lookupTable = third as LookupTable
                // Each rendering branch passes ComposeChangedFlags.update(n) as a helper argument.
                // The number is chosen per branch (1 here, and 9, 385, 3073, 55 or 7 elsewhere)
                // and is built fresh on every call rather than stored.
                ScreenHelpers.bindScreen(
                    screenState, itemStore, lookupTable,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(1)
                )
                unit
            }
            1 -> {
                val screenState = first as ScreenState
                val itemStore = second as ItemStore
                // In kinds 2, 4, 5, 25 and 26 both second and third are ResultSupplier. Swapping
                // them at construction would not fail a cast, but it would change which one the
                // helper receives in each position.
                val resultSupplier = third as ResultSupplier
                ScreenHelpers.bindSheet(
                    screenState, itemStore, resultSupplier,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(1)
                )
                unit
            }
            2 -> {
                val sheetConfig = first as SheetConfig
                val resultSupplier = second as ResultSupplier
                val resultSupplier2 = third as ResultSupplier
                SheetHelpers.showSheet(
                    sheetConfig, resultSupplier, resultSupplier2,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(1)
                )
                unit
            }
            3 -> {
                val manageActivity = first as ManageActivity
                val manageState = second as ManageState
                val manageActions = third as ManageActions
                // Kinds 3 and 7 call an instance method on the activity held in first rather than
                // a static helper, so first must be that activity object itself.
                manageActivity.f(
                    manageState, manageActions,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(1)
                )
                unit
            }
            4 -> {
                val contentState = first as ContentState
                val resultSupplier = second as ResultSupplier
                val resultSupplier2 = third as ResultSupplier
                b_2.c(
                    contentState, resultSupplier, resultSupplier2,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(1)
                )
                unit
            }
            5 -> {
                val panelState = first as PanelState
                val resultSupplier = second as ResultSupplier
                val resultSupplier2 = third as ResultSupplier
                b_2.a(
                    panelState, resultSupplier, resultSupplier2,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(1)
                )
                unit
            }
            6 -> {
                val item = first as Item
                val options = second as Options
                // third is cast to a non-null String, so a null third makes this branch throw
                // instead of forwarding null.
                val valueString = third as String
                ButtonAction.showButton(
                    item, options, valueString,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(1)
                )
                unit
            }
            7 -> {
                val addressElementActivity = first as AddressElementActivity
                val addressState = second as AddressState
                val addressActions = third as AddressActions
                addressElementActivity.d(
                    addressState, addressActions,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(9)
                )
                unit
            }
            8 -> {
                // Kinds 8, 13, 14, 17, 18, 20, 24 and 28 each capture a Modifier2, but in
                // different slots. The slot matters because casts are applied by position, not by
                // type.
                val modifier = first as Modifier2
                val state = second as ModifierState
                val style = third as Style
                AddressComposables.renderList(
                    modifier, state, style,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(385)
                )
                unit
            }
            9 -> {
                val walletViewModel = first as WalletViewModel
                val semanticsBlock = second as SemanticsBlock
                // Kinds 9 and 11 accept a null third because the cast is to Int?. Most other
                // branches use non-null casts, which reject null.
                val value = third as Int?
                AddressComposables.renderCompletion(
                    walletViewModel, semanticsBlock, value,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(3073)
                )
                unit
            }
            10 -> {
                val provider = first as Provider<*>
                val addressHolder = second as AddressHolder
                // Despite the variable name, third must be a String here.
                val composeHelpers = third as String
                AddressComposables.renderField(
                    provider, addressHolder, composeHelpers,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(1)
                )
                unit
            }
            11 -> {
                val walletViewModel = first as WalletViewModel
                val addressHolder = second as AddressHolder
                val value = third as Int?
                AddressComposables.renderNavigation(
                    walletViewModel, addressHolder, value,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(1)
                )
                unit
            }
            12 -> {
                val formState = first as FormState
                // Every write below goes into the map returned by formState.values, including the
                // bound key and each update.
                val values = formState.values
                // Both the binding and the reference map are optional. A null map makes every
                // expected value "" in the check below.
                val elementBinding = second as ElementBinding?
                val map = third as Map<*, *>?
                val boundKey = arg1 as String?
                val updates = arg2 as List<Pair<*, *>>
                // A null key leaves the bound entry untouched. A non-null key is stored before the
                // updates are merged, so an update with the same key overwrites it.
                if (boundKey != null) {
                    values[ElementModel.Bound] = boundKey
                }
                // Capacity comes from the update count and is floored at 16, so small or empty
                // update lists still get a 16-slot map. Capacity only affects allocation, not
                // contents.
                val completeMap = LinkedHashMap<Any?, Any?>(
                    MapHelpers.mapCapacity(CollectionHelpers.collectionSizeOrDefault(updates, 10))
                        .coerceAtLeast(16)
                )
                // Each pair's second must be a Value, and its text is stored under the pair's
                // first. With duplicate keys the last text wins: [(a, "1"), (a, "2")] gives a ->
                // "2".
                for (update in updates) {
                    val key = update.first
                    val valueObj = (update.second as Value).text
                    completeMap[key] = valueObj
                }
                // Merging overwrites entries that have the same key and leaves all other stored
                // entries in place. The check below therefore covers every value the form holds,
                // not just this batch.
                values.putAll(completeMap)

                // True when every stored value equals the one in the map (missing entries count as "")
                var anyMatches = true
                // An empty values map skips the loop, so validity stays true. Example: values
                // {a="x", b=""} with map {a="x"} passes, because b's missing reference counts as
                // "". Values {a="y"} fails.
                if (values.isNotEmpty()) {
                    for (entry in values.entries) {
                        // The reference entry is cast to String?, so a non-string value in map
                        // throws. The loop stops at the first mismatch.
                        val expectedValue = (map?.get(entry.key) as String?) ?: ""
                        if (expectedValue != entry.value) {
                            anyMatches = false
                            break
                        }
                    }
                }
                // Validity is written whether or not a binding is present, so the form's flag is
                // updated even on the branch that returns null.
                formState.isValid = anyMatches

                // Completion is reported only when a binding is present. The validity is passed as
                // the string "true" or "false" under the binding's key.
                if (elementBinding != null) {
                    val boundKey2 = elementBinding.key
                    val valStr = anyMatches.toString()
                    val singletonMap = MapHelpers.singletonMap(Pair(boundKey2, valStr))
                    // The value is read back from the single-entry map under the same key and
                    // forwarded to the controller only when it is non-null.
                    val result = singletonMap[boundKey2] as String?
                    if (result != null) {
                        elementBinding.controller.setCompleted(result)
                    }
                    unit
                } else {
                    // Of all the branches, only this one returns null instead of the shared unit,
                    // which tells the caller no binding was present.
                    null
                }
            }
            13 -> {
                val style = first as Style
                val style2 = second as Style
                val modifier = third as Modifier2
                // Kind 13 is the only branch whose helper takes the flag value and composer first,
                // with the three captured values after them.
                ComposeHelpers.renderHelper(
                    ComposeChangedFlags.update(55),
                    arg1 as ComposerState,
                    style, style2, modifier
                )
                unit
            }
            14 -> {
                val screenConfig = first as ScreenConfig
                val modifier = second as Modifier2
                val resultSupplier = third as ResultSupplier
                Renderer.render(
                    screenConfig, modifier, resultSupplier,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(1)
                )
                unit
            }
            15 -> {
                val title = first as String
                val context = second as LabelSpec
                val onTextChanged = third as Function1<*, *>
                // The callback is handed on unchanged; this class never invokes any captured
                // Function1 itself.
                ViewHelpers.renderTextField(
                    title, context, onTextChanged,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(1)
                )
                unit
            }
            16 -> {
                val onError = first as Function1<*, *>
                val onSave = second as Function1<*, *>
                val onCancel = third as Function1<*, *>
                ViewHelpers.renderButtons(
                    onError, onSave, onCancel,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(1)
                )
                unit
            }
            17 -> {
                val toolbarConfig = first as ToolbarConfig
                val onClose = second as Function1<*, *>
                val modifier = third as Modifier2
                a_2.O(
                    toolbarConfig, onClose, modifier,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(385)
                )
                unit
            }
            18 -> {
                val layoutConfig = first as LayoutConfig
                val modifier = second as Modifier2
                val onClose = third as Function1<*, *>
                a_2.L(
                    layoutConfig, modifier, onClose,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(1)
                )
                unit
            }
            19 -> {
                val selectionState = first as SelectionState
                val onClick = second as Function1<*, *>
                val resultSupplier = third as ResultSupplier
                c_2.N(
                    selectionState, onClick, resultSupplier,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(1)
                )
                unit
            }
            20 -> {
                val modifier = first as Modifier2
                // The toggle state is nullable, and null is forwarded as is.
                val checked = second as Boolean?
                val resultSupplier = third as ResultSupplier
                ToggleBinders.renderToggle(
                    modifier, checked, resultSupplier,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(7)
                )
                unit
            }
            21 -> {
                val formStateHolder = first as FormStateHolder
                val composeView = second as ElementController
                val validator = third as Validator
                IconComposables.renderIcon(
                    formStateHolder, composeView, validator,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(9)
                )
                unit
            }
            22 -> {
                val state = first as SearchState
                val page = second as Paging
                val resultSupplier = third as ResultSupplier
                d_2.j(
                    state, page, resultSupplier,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(1)
                )
                unit
            }
            23 -> {
                val chipState = first as ChipState
                val onChipQuery = second as Function1<*, *>
                val resultSupplier = third as ResultSupplier
                StringComposables.renderChips(
                    chipState, onChipQuery, resultSupplier,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(9)
                )
                unit
            }
            24 -> {
                val header = first as Modifier2
                // The cast is to List<*>, so element types are not checked here; the helper
                // receives the list as given.
                val items = second as List<*>
                val content = third as Function1<*, *>
                ListHelpers.renderList(
                    header, items, content,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(7)
                )
                unit
            }
            25 -> {
                val selectionHolder = first as SelectionHolder
                val resultSupplier = second as ResultSupplier
                val resultSupplier2 = third as ResultSupplier
                StringComposables.renderSelection(
                    selectionHolder, resultSupplier, resultSupplier2,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(1)
                )
                unit
            }
            26 -> {
                val sheetHolder = first as SheetHolder
                val resultSupplier = second as ResultSupplier
                val resultSupplier2 = third as ResultSupplier
                ErrorComposables.renderError(
                    sheetHolder, resultSupplier, resultSupplier2,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(1)
                )
                unit
            }
            27 -> {
                val link = first as Link
                // url must be a non-null String, or the cast throws before the helper runs.
                val url = second as String
                val resultSupplier = third as ResultSupplier
                LinkComposables.renderLink(
                    link, url, resultSupplier,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(7)
                )
                unit
            }
            28 -> {
                val session = first as Session
                val fetch = second as Function1<*, *>
                val render = third as Modifier2
                NetworkHelpers.fetchData(
                    session, fetch, render,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(1)
                )
                unit
            }
            else -> {
                // Any kind outside 0–28, including negative values, lands here. Unless first is an
                // ImageModel, such a kind fails with a cast exception at call time rather than
                // being rejected when the instance is constructed.
                val image = first as ImageModel
                val resultSupplier = second as ResultSupplier
                val function = third as Function1<*, *>
                b_2.k(
                    image, resultSupplier, function,
                    arg1 as ComposerState,
                    ComposeChangedFlags.update(9)
                )
                unit
            }
        }
    }
}
