/*
 * Runs one of nine bodies, chosen by caseId, and each body casts the four captured values to the
 * types it needs. Case 0 attaches a view's decorators to a module and registers the resulting
 * bridging object under a name built from the view key. Every other case takes a composer and a
 * changed-flags number. It either skips its group or emits content: a scaffold, an account screen,
 * a Link screen, a form, a themed typography and shape setup, a padded column, a widget list or a
 * screen model view. Case 3 keeps its view-model callbacks in composer slots across passes. Case 5
 * rebuilds part of its typography from theme values on every non-skipped pass.
 */
package app.ui.content

import account.AccountComposables
import account.AccountState
import android.os.Trace
import app.payment.sheet.MethodReference
import app.payment.sheet.PaymentScreenLambda
import app.payment.sheet.TopBarState
import bank.FormConfig
import bank.FormState
import callbacks.ViewModelCallback
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import composable.ComposableLambda
import composable.ComposableLambdas
import content.ContentInsets
import decorators.ViewDecorator
import errors.StateError
import expo.modules.kotlin.jni.JNIDeallocator
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject
import financial.ScreenState
import financial.SheetContent
import font.FontFamily
import font.FontListFamily
import font.FontWeight
import forms.FormComposables
import layout.Arrangements
import layout.ColumnMeasurePolicies
import layout.SpacerComposables
import link.ActionReference
import link.LinkComposables
import link.LinkUiState
import link.LinkViewModel
import link.NavigateReference
import material.ShapeLocals
import material.ShapeSet
import material.TypographyLocals
import material.TypographySet
import modifiers.ModifierExtensions
import navhost.NavigationHost
import navigation.NavigationController
import node.NodeOperations
import nodeutils.CompositeKeys
import paddingvalues.PaddingSpec
import paymentsheet.SheetArguments
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.State
import runtime.Updater
import scaffold.SheetScaffold
import screens.ScreenModel
import shapes.RoundedCorners
import sheet.SheetState
import status.Loading
import status.Status
import support.Spacing
import text.TextStyle
import theme.LayoutMode
import theme.TextStyles
import theme.ThemeColors
import theme.ThemeShapes
import theme.ThemeTypography
import ui.Alignment
import ui.Modifier
import ui.ModifierCompanion
import ui.ModifierMaterializer
import unitmath.TextUnits
import units.TextUnit
import views.ViewDefinition
import widgets.WidgetComposables
import widgetstate.WidgetState

/** Composable and module-setup bodies, selected by [caseId]. */
class ScreenContentLambda(
    val capturedA: Any?,
    val capturedB: Any?,
    val capturedC: Any?,
    val capturedD: Any?,
    val caseId: Int,
) : Function2<Any?, Any?, Any?> {

  /**
   * Branches on caseId, and every branch returns Unit. If a capture is not of the type a branch
   * casts it to, that cast throws ClassCastException. Any caseId outside 0 to 8, negative ones
   * included, runs the fallback branch.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (caseId) {
      0 -> {
        // p1 is the view key and p2 is its definition. When the definition has no decorators,
        // nothing is attached or registered.
        val key = p1 as String
        val definition = p2 as ViewDefinition
        val decorators = definition.decorators
        if (!decorators.isEmpty()) {
          val jsi = capturedA as JNIDeallocator
          val bridgingObject = capturedB as JSDecoratorsBridgingObject
          val moduleDefinition = (capturedC as ModuleHolder).definition
          val module = capturedD as RuntimeContext
          // The trace section is closed in the finally block, so it ends even when attaching a
          // decorator or registering the object throws.
          Trace.beginSection(com.facebook.imagepipeline.nativecode.b_2.Y("[ExpoModulesCore] Attaching view prototype"))
          try {
            // This one new bridging object is shared by all decorators of the view, and it is the
            // object registered below.
            val decorateCoroutineFunction = JSDecoratorsBridgingObject(jsi)
            for (decorator in decorators) {
              (decorator as ViewDecorator).attach(module, decorateCoroutineFunction, moduleDefinition.name)
            }
            // Registration runs only after every decorator has been attached without throwing.
            bridgingObject.registerObject(
              moduleDefinition.name.let {
                // The default key registers under the bare module name. Any other key appends the
                // view name, so module "Maps" with view "Marker" registers as "Maps_Marker".
                if (key == "DEFAULT_MODULE_VIEW") {
                  it
                } else {
                  "${it}_${definition.name}"
                }
              },
              decorateCoroutineFunction,
            )
          } finally {
            Trace.endSection()
          }
        }
      }

      1 -> {
        val composer = p1 as Composer
        // If the low two bits of the changed flags equal 2 and the composer is skipping, the whole
        // group is skipped and nothing below runs. Flags 6 has low bits 2, so it skips when the
        // composer is skipping. Flags 5 has low bits 1, so it always renders.
        if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).isSkipping()) {
          (composer as ComposerImpl).skipToGroupEnd()
        } else {
          // Each slot's content goes through rememberLambda under its own fixed key. The first
          // wraps the activity and a state with index 0. The second wraps the navigation
          // controller and sheet arguments with index 1.
          SheetScaffold.render(
            ComposableLambdas.rememberLambda(
              1045885766,
              SheetContent(
                capturedA as FinancialConnectionsSheetNativeActivity,
                capturedB as State,
                0,
              ),
              composer,
            ),
            ComposableLambdas.rememberLambda(
              1178447874,
              PaymentScreenLambda(capturedC as NavigationController, 1, capturedD as SheetArguments),
              composer,
            ),
            composer,
            0x36,
          )
        }
      }

      2 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        val accountState = capturedB as AccountState
        // The skip test is the same as in the other composable cases. capturedB is cast before the
        // test, so a wrong type throws even on a skipped pass.
        if ((changed and 0x3) == 2 && (composer as ComposerImpl).isSkipping()) {
          (composer as ComposerImpl).skipToGroupEnd()
        } else {
          // Children are emitted in this order: the top bar from capturedA, the title, the body, a
          // spacer of 40, the actions and a bottom spacer. All three account composables read the
          // same accountState.
          com.bumptech.glide.d_2.l(capturedA as TopBarState, false, null, composer, 0x30, 0x4)
          AccountComposables.title(
            accountState,
            composer,
            0x0,
          )
          AccountComposables.body(
            accountState,
            composer,
            0x0,
          )
          SpacerComposables.spacer(
            composer,
            androidx.compose.foundation.layout.c_2.e(ModifierCompanion.instance, 40),
          )
          // capturedC and capturedD fill the two action callback slots in that order, so swapping
          // them where they are captured swaps which action each one triggers.
          AccountComposables.actions(
            accountState,
            capturedC as () -> Unit,
            capturedD as () -> Unit,
            composer,
            0x0,
          )
          Spacing.bottomSpacer(0.0f, composer, 0x0, 0x1)
        }
      }

      3 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        val viewModel = capturedA as LinkViewModel
        if ((changed and 0x3) == 2 && (composer as ComposerImpl).isSkipping()) {
          (composer as ComposerImpl).skipToGroupEnd()
        } else {
          // Both state values are read on every non-skipped pass, before any remembered callback
          // is looked up.
          val uiState = (capturedC as State).getValue() as LinkUiState
          val sheetState = (capturedD as State).getValue() as SheetState
          val screenTransition = viewModel.screenTransition
          val composer2 = composer as ComposerImpl

          // Each callback below follows the same slot pattern. It opens a replace group with its
          // own fixed key and checks whether the view model changed. It rebuilds only when the
          // view model differs from the one last seen or the slot still holds the empty marker.
          // Keep the groups in this order, with one remembered value each, so that every
          // rememberedValue call reads what its own group stored.
          composer2.startReplaceGroup(683964115)
          val verificationSucceededChanged = composer2.changed(viewModel)
          var verificationSucceeded = composer2.rememberedValue()
          // The empty marker separates a slot that was never written from one that already holds a
          // reference.
          val empty = ComposerCompanion.empty
          if (verificationSucceededChanged || verificationSucceeded === empty) {
            // The reference is bound to this view model instance. While the same instance arrives,
            // the stored object is reused and linkScreen receives the identical callback.
            verificationSucceeded = MethodReference(
              0,
              viewModel,
              LinkViewModel::class.java,
              "onVerificationSucceeded",
              "onVerificationSucceeded()V",
              0,
              0,
              15,
            )
            composer2.updateRememberedValue(verificationSucceeded)
          }
          composer2.endGroup(false)

          composer2.startReplaceGroup(683966264)
          val dismissVerificationChanged = composer2.changed(viewModel)
          var dismissVerification = composer2.rememberedValue()
          if (dismissVerificationChanged || dismissVerification === empty) {
            dismissVerification = MethodReference(
              0,
              viewModel,
              LinkViewModel::class.java,
              "onDismissVerificationClicked",
              "onDismissVerificationClicked()V",
              0,
              0,
              17,
            )
            composer2.updateRememberedValue(dismissVerification)
          }
          composer2.endGroup(false)

          composer2.startReplaceGroup(683968450)
          val goBackChanged = composer2.changed(viewModel)
          var goBack = composer2.rememberedValue()
          if (goBackChanged || goBack === empty) {
            goBack = MethodReference(
              0,
              viewModel,
              LinkViewModel::class.java,
              "goBack",
              "goBack()V",
              0,
              0,
              18,
            )
            composer2.updateRememberedValue(goBack)
          }
          composer2.endGroup(false)

          composer2.startReplaceGroup(683969796)
          val navigateChanged = composer2.changed(viewModel)
          var navigate = composer2.rememberedValue()
          if (navigateChanged || navigate === empty) {
            // This reference takes two arguments. It is the only one cast to Function2 before it
            // reaches linkScreen.
            navigate = NavigateReference(
              2,
              viewModel,
              LinkViewModel::class.java,
              "navigate",
              "navigate(Lcom/stripe/android/link/LinkScreen;ZZ)V",
              0,
              0,
            )
            composer2.updateRememberedValue(navigate)
          }
          val navigateFunction = navigate as Function2<*, *, *>
          composer2.endGroup(false)

          composer2.startReplaceGroup(683971176)
          val dismissSheetChanged = composer2.changed(viewModel)
          var dismissSheet = composer2.rememberedValue()
          if (dismissSheetChanged || dismissSheet === empty) {
            dismissSheet = MethodReference(
              0,
              viewModel,
              LinkViewModel::class.java,
              "dismissSheet",
              "dismissSheet()V",
              0,
              0,
              19,
            )
            composer2.updateRememberedValue(dismissSheet)
          }
          composer2.endGroup(false)

          composer2.startReplaceGroup(683973000)
          val handleResultChanged = composer2.changed(viewModel)
          var handleResult = composer2.rememberedValue()
          if (handleResultChanged || handleResult === empty) {
            // One-argument references such as this one reach linkScreen as Function1.
            handleResult = ActionReference(
              1,
              viewModel,
              LinkViewModel::class.java,
              "handleResult",
              "handleResult(Lcom/stripe/android/link/LinkActivityResult;)V",
              0,
              0,
              2,
            )
            composer2.updateRememberedValue(handleResult)
          }
          composer2.endGroup(false)

          composer2.startReplaceGroup(683977484)
          val handleViewActionChanged = composer2.changed(viewModel)
          var handleViewAction = composer2.rememberedValue()
          if (handleViewActionChanged || handleViewAction === empty) {
            handleViewAction = ActionReference(
              1,
              viewModel,
              LinkViewModel::class.java,
              "handleViewAction",
              "handleViewAction(Lcom/stripe/android/link/LinkAction;)V",
              0,
              0,
              3,
            )
            composer2.updateRememberedValue(handleViewAction)
          }
          composer2.endGroup(false)

          composer2.startReplaceGroup(683979173)
          val moveToWebChanged = composer2.changed(viewModel)
          var moveToWeb = composer2.rememberedValue()
          if (moveToWebChanged || moveToWeb === empty) {
            moveToWeb = ActionReference(
              1,
              viewModel,
              LinkViewModel::class.java,
              "moveToWeb",
              "moveToWeb(Ljava/lang/Throwable;)V",
              0,
              0,
              4,
            )
            composer2.updateRememberedValue(moveToWeb)
          }
          composer2.endGroup(false)

          composer2.startReplaceGroup(683980546)
          val secondGoBackChanged = composer2.changed(viewModel)
          var secondGoBack = composer2.rememberedValue()
          if (secondGoBackChanged || secondGoBack === empty) {
            // This second goBack reference is a separate object from goBack above, with its own
            // group and key, and it fills a later linkScreen parameter.
            secondGoBack = MethodReference(
              0,
              viewModel,
              LinkViewModel::class.java,
              "goBack",
              "goBack()V",
              0,
              0,
              20,
            )
            composer2.updateRememberedValue(secondGoBack)
          }
          composer2.endGroup(false)

          composer2.startReplaceGroup(683981991)
          val changeEmailChanged = composer2.changed(viewModel)
          var changeEmail = composer2.rememberedValue()
          if (changeEmailChanged || changeEmail === empty) {
            changeEmail = MethodReference(
              0,
              viewModel,
              LinkViewModel::class.java,
              "changeEmail",
              "changeEmail()V",
              0,
              0,
              16,
            )
            composer2.updateRememberedValue(changeEmail)
          }
          composer2.endGroup(false)

          composer2.startReplaceGroup(683984077)
          val navEntryChangedChanged = composer2.changed(viewModel)
          var navEntryChanged = composer2.rememberedValue()
          if (navEntryChangedChanged || navEntryChanged === empty) {
            navEntryChanged = ActionReference(
              1,
              viewModel,
              LinkViewModel::class.java,
              "onNavEntryChanged",
              "onNavEntryChanged(Lcom/stripe/android/uicore/navigation/NavBackStackEntryUpdate;)V",
              0,
              0,
              1,
            )
            composer2.updateRememberedValue(navEntryChanged)
          }
          composer2.endGroup(false)

          // accountState and theme are read from the view model on each pass rather than
          // remembered.
          val accountState = viewModel.accountState
          val theme = viewModel.configuration.theme
          val navigationHost = capturedB as NavigationHost
          // Remembered values come back untyped from the slots and are cast to function types only
          // here, just before linkScreen.
          val navEntryChangedFunction = navEntryChanged as Function1<*, *>
          val verificationSucceededFunction = verificationSucceeded as () -> Unit
          val dismissVerificationFunction = dismissVerification as () -> Unit
          val goBackFunction = goBack as () -> Unit
          val dismissSheetFunction = dismissSheet as () -> Unit
          val handleResultFunction = handleResult as Function1<*, *>

          // This group sits after the casts but still before linkScreen, so it keeps a fixed place
          // in the slot sequence. Like the references, the callback is rebuilt only when the view
          // model changes or the slot is empty.
          composer2.startReplaceGroup(683974758)
          val callbackChanged = composer2.changed(viewModel)
          var callback = composer2.rememberedValue()
          if (callbackChanged || callback === empty) {
            callback = ViewModelCallback(6, viewModel)
            composer2.updateRememberedValue(callback)
          }
          val callbackFunction = callback as () -> Unit
          composer2.endGroup(false)

          // Receives the navigation host, the two state values, the transition, the theme, the
          // account state and twelve callbacks. Their order must match the parameter list, because
          // several share the same function type.
          LinkComposables.linkScreen(
            navigationHost,
            uiState,
            sheetState,
            screenTransition,
            theme,
            accountState,
            navEntryChangedFunction,
            verificationSucceededFunction,
            dismissVerificationFunction,
            goBackFunction,
            navigateFunction,
            dismissSheetFunction,
            handleResultFunction,
            callbackFunction,
            handleViewAction as Function1<*, *>,
            moveToWeb as Function1<*, *>,
            secondGoBack as () -> Unit,
            changeEmail as () -> Unit,
            composer2,
            8,
          )
        }
      }

      4 -> {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).isSkipping()) {
          (composer as ComposerImpl).skipToGroupEnd()
        } else {
          // A null config emits nothing, although the skip test has still run.
          val formConfig = capturedA as FormConfig?
          if (formConfig != null) {
            val onValueChange = capturedB as Function1<*, *>
            val formState = capturedC as FormState
            val onDismiss = capturedD as () -> Unit
            // The third argument is true when any error exists. The fourth is true when either the
            // primary or the secondary status is Loading. With no errors and a Loading secondary
            // status, they are false and true.
            android.support.v4.media.session.a_2.K(
              formConfig.elements,
              onValueChange,
              !(formState.errors as Collection<*>).isEmpty(),
              formState.primaryStatus is Loading || formState.secondaryStatus is Loading,
              onDismiss,
              formState.errors,
              composer,
              0x0,
            )
          }
        }
      }

      5 -> {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).isSkipping()) {
          (composer as ComposerImpl).skipToGroupEnd()
        } else {
          val colors = (capturedA as ThemeColors).materialColors
          val typography = capturedB as ThemeTypography
          val mediumFontSize = typography.mediumFontSize
          val normalWeight = typography.normalWeight
          val mediumWeight = typography.mediumWeight
          val h4Style = typography.h4Style
          val sizeScaleFactor = typography.sizeScaleFactor
          val fontResId = typography.fontResId
          // A font resource id yields a single-entry font list family. Every style built below
          // except h4 prefers it over its own family.
          val customFontFamily = if (fontResId != null) {
            FontListFamily(arrayOf(com.facebook.react.uimanager.I_2.i(fontResId.toInt())).asList())
          } else {
            null
          }

          // Every custom style is a copy of this normalized default style, so any field a copy
          // does not override keeps its value from here.
          val baseStyle = TextStyles.normalize(TextStyle.defaultStyle)
          val defaultFamily = FontFamily.defaultFamily

          // h4 prefers the values of the explicit h4 style, then the theme values
          val h4Family = h4Style?.spanStyle?.fontFamily ?: (customFontFamily ?: defaultFamily)
          val h4SizeOverride = if (h4Style != null) TextUnit(h4Style.spanStyle.fontSize) else null
          val h4FontSize = typography.h4FontSize
          TextUnits.checkArithmetic(h4FontSize)
          // Scaling keeps the bits of the packed size selected by the mask and multiplies only the
          // raw value by sizeScaleFactor. A raw value of 20 with a factor of 1.5 becomes 30 with
          // the same kept bits. checkArithmetic runs on the unscaled size first.
          val scaledH4Size = TextUnits.pack(h4FontSize and 0xff00000000L, TextUnit.rawValue(h4FontSize) * sizeScaleFactor)
          // If the h4 style's size is unspecified, the scaled theme size is used. The h4 style can
          // therefore override the size only with a specified value.
          val h4Size = if (h4SizeOverride == null || TextUnits.isUnspecified(h4SizeOverride.packedValue)) {
            scaledH4Size
          } else {
            h4SizeOverride.packedValue
          }
          // The h4 weight falls back to the theme's bold weight. The other built styles use the
          // medium or normal weight instead.
          val h4Weight = h4Style?.spanStyle?.fontWeight ?: FontWeight(typography.boldWeight)
          val h4SpacingOverride = if (h4Style != null) TextUnit(h4Style.spanStyle.letterSpacing) else null
          val defaultLetterSpacing = baseStyle.spanStyle.letterSpacing
          // Letter spacing follows the same rule as size: a specified h4 spacing wins, and
          // otherwise the default style's spacing is kept.
          val h4LetterSpacing = if (h4SpacingOverride == null || TextUnits.isUnspecified(h4SpacingOverride.packedValue)) {
            defaultLetterSpacing
          } else {
            h4SpacingOverride.packedValue
          }
          val h4 = TextStyle.copy(baseStyle, 0L, h4Size, h4Weight, h4Family, h4LetterSpacing, 0, 0L, null, null, 16777049)

          // Unlike h4, here and in every style below the custom font takes priority over the
          // per-style family. The default family is used only when both are null.
          val h5Family = customFontFamily ?: (typography.h5FontFamily ?: defaultFamily)
          val h5FontSize = typography.h5FontSize
          TextUnits.checkArithmetic(h5FontSize)
          // h5 and h6 use the medium weight with a fixed negative em letter spacing.
          val h5 = TextStyle.copy(
            baseStyle, 0L, TextUnits.pack(h5FontSize and 0xff00000000L, TextUnit.rawValue(h5FontSize) * sizeScaleFactor),
            FontWeight(mediumWeight), h5Family, TextUnits.em(-0.32), 0, 0L, null, null, 16777049,
          )

          val h6Family = customFontFamily ?: (typography.h6FontFamily ?: defaultFamily)
          val h6FontSize = typography.h6FontSize
          TextUnits.checkArithmetic(h6FontSize)
          val h6 = TextStyle.copy(
            baseStyle, 0L, TextUnits.pack(h6FontSize and 0xff00000000L, TextUnit.rawValue(h6FontSize) * sizeScaleFactor),
            FontWeight(mediumWeight), h6Family, TextUnits.em(-0.15), 0, 0L, null, null, 16777049,
          )

          val body1Family = customFontFamily ?: (typography.body1FontFamily ?: defaultFamily)
          TextUnits.checkArithmetic(mediumFontSize)
          // body1 and subtitle1 share this masked value and the same scaled medium size. They
          // differ in family and letter spacing.
          val mediumSizeType = mediumFontSize and 0xff00000000L
          val body1 = TextStyle.copy(
            baseStyle, 0L, TextUnits.pack(mediumSizeType, TextUnit.rawValue(mediumFontSize) * sizeScaleFactor),
            FontWeight(normalWeight), body1Family, 0L, 0, 0L, null, null, 16777177,
          )

          val subtitle1Family = customFontFamily ?: (typography.subtitle1FontFamily ?: defaultFamily)
          // checkArithmetic runs again on the same medium size before subtitle1 is built.
          TextUnits.checkArithmetic(mediumFontSize)
          val subtitle1 = TextStyle.copy(
            baseStyle, 0L, TextUnits.pack(mediumSizeType, TextUnit.rawValue(mediumFontSize) * sizeScaleFactor),
            FontWeight(normalWeight), subtitle1Family, TextUnits.em(-0.15), 0, 0L, null, null, 16777049,
          )

          val captionFamily = customFontFamily ?: (typography.captionFontFamily ?: defaultFamily)
          val captionFontSize = typography.captionFontSize
          TextUnits.checkArithmetic(captionFontSize)
          // caption uses the medium weight, while body2 below uses the normal weight.
          val caption = TextStyle.copy(
            baseStyle, 0L, TextUnits.pack(captionFontSize and 0xff00000000L, TextUnit.rawValue(captionFontSize) * sizeScaleFactor),
            FontWeight(mediumWeight), captionFamily, 0L, 0, 0L, null, null, 16777177,
          )

          val body2Family = customFontFamily ?: (typography.body2FontFamily ?: defaultFamily)
          val body2FontSize = typography.body2FontSize
          TextUnits.checkArithmetic(body2FontSize)
          val body2 = TextStyle.copy(
            baseStyle, 0L, TextUnits.pack(body2FontSize and 0xff00000000L, TextUnit.rawValue(body2FontSize) * sizeScaleFactor),
            FontWeight(normalWeight), body2Family, TextUnits.em(-0.15), 0, 0L, null, null, 16777049,
          )

          // Only h4, h5, h6, subtitle1, body1, body2 and caption are built here. The other six
          // styles are taken from the typography the composer currently provides, then normalized.
          val typographyLocal = TypographyLocals.localTypography
          val composerImpl = composer as ComposerImpl
          val currentTypography = composerImpl.consume(typographyLocal) as TypographySet
          val h1 = TextStyles.normalize(currentTypography.h1)
          val h2 = TextStyles.normalize(currentTypography.h2)
          val h3 = TextStyles.normalize(currentTypography.h3)
          val subtitle2 = TextStyles.normalize(currentTypography.subtitle2)
          val button = TextStyles.normalize(currentTypography.button)
          val overline = TextStyles.normalize(currentTypography.overline)
          // Arguments are positional, so h4 through body2 must stay in this sequence to land in
          // the right slots.
          val typographySet = TypographySet(
            h1, h2, h3, h4, h5, h6, subtitle1, subtitle2, body1, body2, button, caption, overline,
          )

          val themeShapes = capturedC as ThemeShapes
          // The small and medium shapes are both rounded with the theme corner radius. The large
          // shape is kept from the shapes currently provided.
          val currentShapes = composerImpl.consume(ShapeLocals.localShapes) as ShapeSet
          val cornerRadius = themeShapes.cornerRadius
          val smallShape = RoundedCorners.of(cornerRadius)
          val mediumShape = RoundedCorners.of(cornerRadius)
          val largeShape = currentShapes.large

          // The built colors, typography and shapes are passed on together with capturedD, wrapped
          // in ContentWrapper with index 5 and remembered under a fixed key.
          com.bumptech.glide.c_2.L(
            colors,
            typographySet,
            ShapeSet(
              smallShape,
              mediumShape,
              largeShape,
            ),
            ComposableLambdas.rememberLambda(
              -1175408073,
              ContentWrapper(
                capturedD as ComposableLambda,
                0x5,
              ),
              composer,
            ),
            composer,
            0xc00,
            0x0,
          )
        }
      }

      6 -> {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).isSkipping()) {
          (composer as ComposerImpl).skipToGroupEnd()
        } else {
          // The four captures are passed straight through in capture order, so their types must
          // match form's parameters one for one.
          FormComposables.form(
            capturedA as Function1<*, *>,
            capturedB as ScreenState,
            capturedC as () -> Unit,
            capturedD as String,
            composer,
            0x0,
          )
        }
      }

      7 -> {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).isSkipping()) {
          (composer as ComposerImpl).skipToGroupEnd()
        } else {
          // Ordinal 0 pads the content, and ordinal 1 leaves the modifier empty. Any other ordinal
          // throws StateError before any node is emitted.
          val ordinal = (capturedA as LayoutMode).ordinal
          var modifier: Modifier = ModifierCompanion.instance
          if (ordinal != 0) {
            if (ordinal != 1) {
              throw StateError(0)
            }
          } else {
            // withPadding applies the padding spec to the result of a_2.j over the insets value.
            modifier = ModifierExtensions.withPadding(
              androidx.compose.foundation.layout.a_2.j(modifier, (capturedB as ContentInsets).value),
              capturedC as PaddingSpec,
            )
          }
          val updateFunction = capturedD as ComposableLambda
          // The column places its children from the top and aligns them to the start.
          val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignment.start, composer, 0x0)

          // Emits a column layout node and places the content inside it
          val composer2 = composer as ComposerImpl
          // The key hash, the current local map and the materialized modifier are read before
          // startReusableNode. They are written into the node by the Updater calls below.
          val resolvedContentAlignment = composer2.compoundKeyHash
          val localMap = composer2.currentCompositionLocalMap()
          val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
          val nodeFactory = NodeOperations.constructor
          composer2.startReusableNode()
          // When inserting, a new node is created from the factory. Otherwise the node already at
          // this position is reused.
          if (composer2.inserting) {
            composer2.createNode(nodeFactory)
          } else {
            composer2.useNode()
          }
          Updater.set(composer, measurePolicy, NodeOperations.setMeasurePolicy)
          Updater.set(composer, localMap, NodeOperations.setLocalMap)
          val setCompositeKeyHash = NodeOperations.setCompositeKeyHash
          // The key hash is written when the node is new, or when the stored value differs from
          // the current hash. An unchanged pass skips the write.
          if (composer2.inserting || composer2.rememberedValue() != resolvedContentAlignment) {
            CompositeKeys.apply(resolvedContentAlignment, composer2, resolvedContentAlignment, setCompositeKeyHash)
          }
          Updater.set(composer, materializedModifier, NodeOperations.setModifier)

          // The content runs after the node's properties are set, so its children are emitted
          // inside this node. endGroup(true) then closes the node group.
          updateFunction.invoke(composer, 0x0)

          composer2.endGroup(true)
        }
      }

      8 -> {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).isSkipping()) {
          (composer as ComposerImpl).skipToGroupEnd()
        } else {
          // widgetList takes the status first and the scroll state second, the reverse of the
          // order in which they are read here.
          val scrollState = (capturedA as WidgetState).scrollState
          val scrollStateScroller = capturedB as Status
          val onResetWidgets = capturedC as Function1<*, *>
          val updateUrlValidationMessage = capturedD as () -> Unit
          WidgetComposables.widgetList(
            scrollStateScroller,
            scrollState,
            onResetWidgets,
            updateUrlValidationMessage,
            composer,
            0x0,
          )
        }
      }

      else -> {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0x3) == 2 && (composer as ComposerImpl).isSkipping()) {
          (composer as ComposerImpl).skipToGroupEnd()
        } else {
          // Receives the screen model, a null second argument, two callbacks and a one-argument
          // function, all cast from the captures in order.
          android.support.v4.media.session.a_2.N(
            capturedA as ScreenModel,
            null,
            capturedB as () -> Unit,
            capturedC as () -> Unit,
            capturedD as Function1<*, *>,
            composer,
            0x0,
          )
        }
      }
    }
    // Every case returns Unit, including those that skipped or emitted nothing.
    return Unit
  }
}
