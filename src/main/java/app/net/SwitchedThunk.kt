/*
 * Packs many unrelated deferred actions into one callable. The index fixed at construction picks
 * one branch of invoke, and target is the object that branch casts and works on. Branches range
 * from reading lazy or state values and firing events to decoding an SVG into a bitmap, parsing a
 * hashed intent string, collecting billing defaults and assembling a card metadata service. The
 * card metadata branch builds a nested SwitchedThunk with index 22, so its repository can read the
 * publishable key back through this same class.
 */
package app.net

import addresselement.FieldActions
import addresselement.FieldEntry
import addresselement.WalletViewModel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.W_2
import androidx.lifecycle.g0_2

import apiclient.RequestExecutor
import apiclient.RequestOptions
import apiclient.SessionIds

import apiclients.AnalyticsRequestBuilder
import apiclients.ApiRepository

import app.compose.host.HostNode
import app.compose.host.StringResourceProvider

import app.ui.ActionItem
import app.ui.FieldKey

import billing.BillingFormArgs

import bytesource.StorageSystem

import cardmetadata.CardMetadataModule
import cardmetadata.CardMetadataService
import cardmetadata.CardMetadataSource
import cardmetadata.RemoteCardMetadataSource

import cardscanbinding.CardScanViewBinding

import com.FoodDeliverySingleAppBySushCode.app.R
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.ui.core.cardscan.CardScanActivity

import controls.ActionController
import controls.EventRelay

import decodeio.DecodedImage

import dialogs.DialogState

import dispatch.Dispatcher

import errors.CodedException

import flags.FlagHolder

import flowstate.ValueHolder

import formactions.FormActionHandler

import formstate.FormStateHolder

import hashedintent.HashedIntentArgs

import imagecache.ImageStore

import imageload.BitmapHolder
import imageload.Extras
import imageload.ImageLoaderHost

import injection.InjectionScope
import injection.MissingDependencyException

import linking.LinkSource
import linking.ResolvedLink

import localsession.AnonymousSession
import localsession.IdentifiedSession
import localsession.LocalSession

import metadatacache.MetadataCache
import metadatastore.MetadataStore

import paymentconfig.KeyConfiguration
import paymentconfig.KeyConfigurationStore

import presentation.PresentationState

import relayevents.RelayEvent

import requestoptions.SizeExtras

import routeargs.RouteArgument

import routing.RouteFormatter
import routing.RouteResolver
import routing.RouteSpec

import selectionmodel.SelectionState

import services.ConfiguredService

import shared.ValueBox

import sheetevents.FinancialSheetEvent

import sheetmodel.SheetModel

import sizing.ScaleMode
import sizing.TargetSize

import storage.StorageConfig

import support.SupportUtils

import svg.CssParser
import svg.CssScanner
import svg.SvgBox
import svg.SvgDocument
import svg.SvgLengths

import svgdecode.SvgExtras
import svgdecode.SvgImageDecoder
import svgdecode.SvgPainter

import uistate.ComposeState

import wallet.PrefsOwner
import wallet.WalletSheetViewModel
import wallet.WalletStateArgs
import wallet.WalletStep

import walletselection.WalletSelection

import java.util.LinkedHashMap
import java.util.UUID

import kotlin.math.roundToInt

// Each index selects one deferred action performed on [target].
class SwitchedThunk(val index: Int, val target: Any?) : () -> Any? {
  /**
   * The target must have the type that its index's branch casts to, or the cast throws
   * ClassCastException. Any index not matched from 0 to 28, including negative ones, falls through
   * to the card metadata branch. Branches that only cause effects return Unit.
   */
  override fun invoke(): Any? {
    when (index) {
      // Reading the lazy value creates the image store on the first call and returns that same
      // store afterwards.
      0 -> return (target as ImageLoaderHost).components.cacheLazy.value as ImageStore
      1 -> {
        val linkSource = target as LinkSource
        return ResolvedLink(linkSource.resolver.resolve(linkSource.input))
      }

      2 -> {
        val activity = target as CardScanActivity
        val view = activity.layoutInflater.inflate(R.layout.stripe_activity_card_scan, null, false)
        // If the inflated layout has no fragment container child, the branch throws a
        // NullPointerException that names the resource instead of returning a binding.
        if ((SupportUtils.findChildViewById(view, R.id.fragment_container) as FragmentContainerView?) == null) {
          throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.fragment_container)
          )
        }
        return CardScanViewBinding(view as ConstraintLayout)
      }

      3 -> return (target as FormStateHolder).currentState()
      4 -> {
        Dispatcher.post((target as FinancialConnectionsSheetActivity).h(), FinancialSheetEvent, 6)
        return Unit
      }

      5 -> {
        val spec = target as RouteSpec
        // Each argument maps its name to a braced placeholder (an argument id maps to {id}), and
        // the formatter receives the route together with that map.
        val names = (spec.arguments as Iterable<RouteArgument>).map { it.name }
        val placeholders = names.associateWith { "{$it}" }
        return RouteFormatter.fill(spec.route, placeholders)
      }

      6 -> return (target as RouteResolver).resolve()
      7 -> return (target as PresentationState).content
      8 -> {
        val decoder = target as SvgImageDecoder
        val source = decoder.source
        val options = decoder.options
        // use closes the source once parsing ends, even when parsing throws; the parsed document
        // sits in the first slot of holder.
        val holder = source.openSource().use { ValueBox(SvgDocument.fromInputStream(it.inputStream())) }
        val svg = holder.first as SvgDocument
        // A view box is read as left, top, right, bottom, so its width is right minus left;
        // without a view box the document box supplies the size.
        val viewBox = svg.viewBoxRect()?.let { floatArrayOf(it.left, it.top, it.right, it.bottom) }
        val width: Float
        val height: Float
        if (viewBox != null) {
          width = viewBox[2] - viewBox[0]
          height = viewBox[3] - viewBox[1]
        } else {
          requireNotNull(svg.root) { "SVG document is empty" }
          width = svg.documentBox().width
          requireNotNull(svg.root) { "SVG document is empty" }
          height = svg.documentBox().height
        }
        // A side that is not positive falls back to 512 for the size request.
        val sourceWidth = if (width > 0f) width.roundToInt() else 512
        val sourceHeight = if (height > 0f) height.roundToInt() else 512
        val size = options.size
        val scale = options.scale
        val packedSize = SupportUtils.packedDstSize(
          sourceWidth,
          sourceHeight,
          size,
          scale,
          Extras.read(options, SizeExtras.LIMIT) as TargetSize?,
        )
        // The destination size is packed as width in the high and height in the low 32 bits.
        var dstWidth = (packedSize shr 32).toInt()
        var dstHeight = (packedSize and 0xffffffffL).toInt()
        // With both sides known, one ratio scales both sides so the aspect ratio is kept. For a
        // 100 by 50 image and a 200 by 200 target, FIT takes the smaller ratio 2 and gives 200 by
        // 100, while FILL takes the larger ratio 4 and gives 400 by 200.
        if (width > 0f && height > 0f) {
          val widthPercent = dstWidth / width
          val heightPercent = dstHeight / height
          val multiplier = when (scale) {
            ScaleMode.FILL -> Math.max(widthPercent, heightPercent)
            ScaleMode.FIT -> Math.min(widthPercent, heightPercent)
          }
          dstWidth = (multiplier * width).toInt()
          dstHeight = (multiplier * height).toInt()
          // A document without its own view box gets one from 0,0 to its measured width and
          // height, so its content can be scaled to the new size.
          if (viewBox == null) {
            val bounds = floatArrayOf(0f, 0f, width, height)
            val left = bounds[0]
            val top = bounds[1]
            val boxWidth = bounds[2] - left
            val boxHeight = bounds[3] - top
            val viewBoxRoot = svg.root ?: throw IllegalArgumentException("SVG document is empty")
            viewBoxRoot.viewBox = SvgBox(left, top, boxWidth, boxHeight)
          }
        }
        // Setting both root sizes to 100% makes the document fill the viewport of destination size
        // that is handed to the painter.
        val widthRoot = svg.root ?: throw IllegalArgumentException("SVG document is empty")
        widthRoot.width = SvgLengths.parse("100%")
        val heightRoot = svg.root ?: throw IllegalArgumentException("SVG document is empty")
        heightRoot.height = SvgLengths.parse("100%")
        val css = Extras.read(options, SvgExtras.CSS) as String?
        if (css != null) {
          // Optional CSS from the request is parsed after leading whitespace is skipped. It is
          // stored in the second slot of holder, which is read back below as the render options.
          val cssOptions = ValueBox(2)
          val parser = CssParser(2)
          val scanner = CssScanner(css)
          scanner.skipWhitespace()
          cssOptions.first = parser.parse(scanner)
          holder.second = cssOptions
        }
        val renderOptions = holder.second as ValueBox?
        val painter = SvgPainter(svg, renderOptions, dstWidth, dstHeight)
        // The bitmap has exactly the final destination size, and the painter draws the document
        // into it through a canvas.
        val bitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888)
        painter.draw(Canvas(bitmap))
        return DecodedImage(BitmapHolder(bitmap), true)
      }

      9 -> return (target as SheetModel).content
      10 -> {
        val container = (target as InjectionScope).container()
        var instance: Any? = null
        try {
          // Any error from the registry lookup is swallowed, so a failing lookup ends the same way
          // as a missing entry.
          instance = container.registry.instances.get(ConfiguredService::class.java)
        } catch (e: Exception) {
        }
        if (instance == null) {
          throw MissingDependencyException(10)
        }
        // A registered instance never has the requested type.
        throw ClassCastException()
      }

      11 -> {
        val args = target as HashedIntentArgs
        // Input that is not valid Base64 makes the branch return a failed Result coded
        // invalidHashedValueNotBase64, which wraps the decoding error; the branch does not throw.
        val bytes = try {
          Base64.decode(args.hashedValue, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
          return Result.failure<Pair<String, String>>(
            CodedException(
              "invalidHashedValueNotBase64",
              IllegalArgumentException(
                "Invalid hashed value! Please provided a hashed payment " +
                  "intent in the correct format!",
                e
              )
            )
          )
        }
        val hashedValue = String(bytes, Charsets.UTF_8)
        // The decoded UTF-8 text must split on colons into exactly two parts. a:b gives Pair(a,
        // b), while a or a:b:c gives a failed Result coded invalidHashedValueIncorrectFormat.
        val splitValue = hashedValue.split(":")
        return if (splitValue.size != 2) {
          Result.failure<Pair<String, String>>(
            CodedException(
              "invalidHashedValueIncorrectFormat",
              IllegalArgumentException(
                "Invalid hashed value! Please provided a hashed payment " +
                  "intent in the correct format!"
              )
            )
          )
        } else {
          Result.success(Pair(splitValue[0], splitValue[1]))
        }
      }

      // MODE_PRIVATE limits this preferences file to the calling app.
      12 -> return (target as PrefsOwner).context
        .getSharedPreferences("DefaultPrefsRepository", android.content.Context.MODE_PRIVATE)
      13 -> {
        (target as WalletSheetViewModel).stepState.update(WalletStep)
        return Unit
      }

      14 -> {
        // A null selection state yields false, and so does any selection that is not a
        // WalletSelection.
        val state = ((target as WalletStateArgs).selectionState as ValueHolder).value as SelectionState?
        return state?.selection is WalletSelection
      }

      15 -> {
        val viewModel = target as WalletViewModel
        val controller = viewModel.inputController
        // The input is replaced with the controller's own formatting of an empty string; after
        // that, null is posted to the pending state.
        controller.update(controller.config.format(""))
        viewModel.pendingState.post(null)
        return Unit
      }

      16 -> {
        FieldActions.reset((target as FieldEntry).controller)
        return Unit
      }

      17 -> {
        (target as FormActionHandler).onAction().invoke()
        return Unit
      }

      18 -> {
        (target as ActionItem).onClick?.invoke()
        return Unit
      }

      19 -> return target
      20 -> return (target as FlagHolder).flag.value as Boolean
      21 -> {
        val storageSystem = ((target as StorageConfig).fileSystemLazy as Lazy<*>).value as StorageSystem
        return W_2(storageSystem)
      }

      // The card metadata branch uses index 22 to hand its publishable key to the repository as a
      // nullable String.
      22 -> return target as String?
      23 -> return ((target as DialogState).visibleState as ComposeState<*>).value as Boolean
      24 -> {
        // A null provider is skipped. A non-null provider must also be a HostNode, or the release
        // cast fails.
        val provider = target as StringResourceProvider?
        if (provider != null) {
          (provider as HostNode).release()
        }
        return Unit
      }

      25 -> {
        val handle = target as g0_2
        // Only an identified session is replaced; an anonymous or absent session leaves everything
        // unchanged, and the branch returns Unit.
        return when (val session = handle.b("STRIPE_ANALYTICS_LOCAL_SESSION") as LocalSession?) {
          is IdentifiedSession -> {
            // Starts a fresh local analytics session.
            val uuid = UUID.randomUUID()
            // The same UUID goes into SessionIds.current and, as text, into the new stored
            // session, so the two stay in step.
            SessionIds.current = uuid
            handle.e(IdentifiedSession(uuid.toString()), "STRIPE_ANALYTICS_LOCAL_SESSION")
            Unit
          }

          is AnonymousSession, null -> Unit
        }
      }

      26 -> {
        (target as ActionController).perform()
        return Unit
      }

      27 -> {
        (target as EventRelay).events.send(RelayEvent)
        return Unit
      }

      28 -> {
        val form = target as BillingFormArgs
        // Insertion order follows the calls below, so the result lists name, email and phone, then
        // the address fields from line1 to country.
        val values = LinkedHashMap<FieldKey, String>()
        // Defaults are copied only when the configuration asks for them and defaults exist. Null
        // fields are left out, so with attachDefaults off the result is an empty map.
        if (form.configuration.attachDefaults) {
          val details = form.defaults
          if (details != null) {
            val address = details.address
            details.name?.let { values[FieldKey.NAME] = it }
            details.email?.let { values[FieldKey.EMAIL] = it }
            details.phone?.let { values[FieldKey.PHONE] = it }
            address?.line1?.let { values[FieldKey.LINE1] = it }
            address?.line2?.let { values[FieldKey.LINE2] = it }
            address?.city?.let { values[FieldKey.CITY] = it }
            address?.state?.let { values[FieldKey.STATE] = it }
            address?.postalCode?.let { values[FieldKey.POSTAL_CODE] = it }
            address?.country?.let { values[FieldKey.COUNTRY] = it }
          }
        }
        return values.toMap()
      }

      else -> {
        val module = target as CardMetadataModule
        // The store starts with an empty map and is shared by the cache, by the remote source when
        // one is built, and by the service.
        val store = MetadataStore()
        store.entries = LinkedHashMap()
        val cache = MetadataCache(store)
        val appContext = module.appContext
        val keyResult = runCatching {
          // The key comes from the in-memory configuration, or else from saved preferences, which
          // then become the in-memory configuration. If neither exists, runCatching turns the
          // IllegalStateException into a failed result.
          var configuration = KeyConfiguration.instance
          if (configuration == null) {
            val prefs = KeyConfigurationStore(appContext).prefs
            val publishableKey = prefs.getString("key_publishable_key", null)
            configuration = if (publishableKey != null) {
              KeyConfiguration(publishableKey, prefs.getString("key_account_id", null))
            } else {
              null
            }
            if (configuration == null) {
              throw IllegalStateException(
                "PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."
              )
            }
            KeyConfiguration.instance = configuration
          }
          configuration.publishableKey
        }
        // Both outcomes are logged: success with the real key, failure with the fixed text
        // pk_undefined.
        keyResult.onSuccess {
          module.logEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, it)
        }
        keyResult.onFailure {
          module.logEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined")
        }
        // Only a known key builds a remote source, and the nested index-22 thunk returns that same
        // key on each call.
        val source: CardMetadataSource = if (keyResult.isSuccess) {
          val publishableKey = keyResult.getOrThrow()
          RemoteCardMetadataSource(
            ApiRepository(appContext, SwitchedThunk(22, publishableKey)),
            RequestOptions(6, publishableKey, null),
            store,
            RequestExecutor(),
            AnalyticsRequestBuilder(appContext, publishableKey, module.productUsage),
          )
        } else {
          W_2(23)
        }
        return CardMetadataService(cache, source, ValueBox(20), store)
      }
    }
  }
}
